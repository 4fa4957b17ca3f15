// Stand-in for Media3 common type taken by a Player.Listener callback (D).
package e1;

public class N_2 {
}
