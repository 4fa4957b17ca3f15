// Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters (Media3), obfuscated name y1.j_2.
package y1;

/**
 * Shares its builder's sets by reference, so later builder calls change these parameters, unlike
 * Media3's immutable Parameters.
 */
public class j_2 {
    public final int i;        // viewportWidth
    public final int j;        // viewportHeight
    public final boolean k;    // viewportOrientationMayChange
    final i builder;

    public j_2(i builder) {
        this.builder = builder;
        i = builder.viewportWidth;
        j = builder.viewportHeight;
        k = builder.viewportOrientationMayChange;
    }
}
