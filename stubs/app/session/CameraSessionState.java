// Stand-in for DefaultAnalyticsCollector.MediaPeriodQueueTracker (Media3).
package app.session;

public class CameraSessionState {
    public Object queue = app.collect.FrozenList.copyOf(java.util.Collections.emptyList());   // mediaPeriodQueue
    public Object playingPeriod;
    public app.source.PeriodId readingPeriod;
    public Object currentPeriod;
    public final Object scratchPeriod = new app.media.TimelinePeriod();   // period
    public e1.W_2 timeline;

    // findCurrentPlayerMediaPeriodInQueue: the playing period when the queue holds it, else the first
    public static app.source.PeriodId findCurrentPeriod(app.media.MediaPlayerApi player, app.collect.FrozenList queue,
            app.source.PeriodId playingPeriod, app.media.TimelinePeriod period) {
        // Ignores player and period, unlike Media3, which matches the player's current period and
        // ad position against the queue.
        if (queue.isEmpty()) {
            return null;
        }
        return queue.contains(playingPeriod) ? playingPeriod : (app.source.PeriodId) queue.get(0);
    }

    // updateMediaPeriodTimelines
    public void updateQueueInfo(e1.W_2 timeline) {
        this.timeline = timeline;
    }
}
