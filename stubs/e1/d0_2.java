// Stand-in for androidx.media3.common.Tracks (Media3), obfuscated name e1.d0_2.
package e1;

public class d0_2 {
    public final y4.Y_2 a;   // groups

    public d0_2(y4.Y_2 groups) {
        a = groups;
    }

    // containsType
    public boolean b(int trackType) {
        for (Object group : a) {
            if (((c0_2) group).type == trackType) {
                return true;
            }
        }
        return false;
    }
}
