// Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TextTrackInfo (Media3).
package y1;

/**
 * Only stores its arguments; Media3's TextTrackInfo scores the track against the parameters in its
 * constructor.
 */
public class l_2 {
    public final int rendererIndex, trackIndex, formatSupport;
    public final e1.X_2 trackGroup;
    public final j_2 parameters;
    public final String selectedAudioLanguage;

    public l_2(int rendererIndex, e1.X_2 trackGroup, int trackIndex, j_2 parameters, int formatSupport,
            String selectedAudioLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.selectedAudioLanguage = selectedAudioLanguage;
    }
}
