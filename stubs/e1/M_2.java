// Stand-in for Media3 common type taken by a Player.Listener callback (f).
package e1;

public class M_2 {
}
