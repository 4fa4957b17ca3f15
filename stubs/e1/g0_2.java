// Stand-in for Media3 common type taken by a Player.Listener callback (v).
package e1;

public class g0_2 {
}
