// Stand-in for androidx.media3.exoplayer.dash.DashMediaSource (Media3): counts the manifest refreshes asked of it.
package app.media;

public class DashSource {
    public int manifestRefreshes;

    // onUtcTimestampResolutionError / startLoadingManifest
    public void refreshManifest(boolean scheduled) {
        manifestRefreshes++;
    }
}
