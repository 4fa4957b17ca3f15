// Stand-in for the DASH UTC-timing load callback of androidx.media3.exoplayer.dash.DashMediaSource (Media3).
package app.media;

public class TimeOffsetResolver {
    public final DashSource source;
    public boolean resolved;

    public TimeOffsetResolver(DashSource source) {
        this.source = source;
    }

    // onUtcTimestampResolved
    public void onResolved() {
        resolved = true;
    }
}
