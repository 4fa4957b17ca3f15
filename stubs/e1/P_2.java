// Stand-in for Media3 Player.PositionInfo.
package e1;

public class P_2 {
}
