// Stand-in for Media3 common type taken by a Player.Listener callback (s).
package e1;

public class H_2 {
}
