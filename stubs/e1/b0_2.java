// Stand-in for Media3 common type taken by a Player.Listener callback (I).
package e1;

public class b0_2 {
}
