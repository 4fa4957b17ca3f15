// Stand-in for androidx.media3.exoplayer.MediaSourceList (Media3): its analytics collector.
package app.player;

public class UploadViewModel {
    public final app.analytics.EventCollector analytics;

    public UploadViewModel(app.analytics.EventCollector analytics) {
        this.analytics = analytics;
    }
}
