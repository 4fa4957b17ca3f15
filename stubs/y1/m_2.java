// Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory (Media3).
package y1;

public interface m_2 {
    y4.Y_2 d(int rendererIndex, e1.X_2 trackGroup, int[] formatSupports);
}
