// Stand-in for Media3 common type taken by a Player.Listener callback (i).
package e1;

public class L_2 {
}
