// Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.VideoTrackInfo (Media3).
package y1;

/**
 * Only stores its arguments; Media3's VideoTrackInfo derives its constraint checks and scores from
 * them when built.
 */
public class o_2 {
    public final int rendererIndex, trackIndex, formatSupport, mixedMimeTypeSupport;
    public final e1.X_2 trackGroup;
    public final j_2 parameters;
    public final boolean isSuitableForViewport;

    public o_2(int rendererIndex, e1.X_2 trackGroup, int trackIndex, j_2 parameters, int formatSupport,
            int mixedMimeTypeSupport, boolean isSuitableForViewport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.mixedMimeTypeSupport = mixedMimeTypeSupport;
        this.isSuitableForViewport = isSuitableForViewport;
    }
}
