// Stand-in for Media3 common type taken by a Player.Listener callback (q).
package e1;

public class F_2 {
}
