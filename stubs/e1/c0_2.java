// Stand-in for androidx.media3.common.Tracks.Group (Media3), obfuscated name e1.c0_2.
package e1;

public class c0_2 {
    public int a;          // length
    public X_2 b;          // mediaTrackGroup
    public boolean[] e;    // trackSelected
    public int type;
}
