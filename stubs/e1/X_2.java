// Stand-in for androidx.media3.common.TrackGroup (Media3), obfuscated name e1.X_2.
package e1;

public class X_2 {
    public int a;          // length
    public q_2[] d;        // formats
}
