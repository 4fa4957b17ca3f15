// Stand-in for androidx.media3.exoplayer.video.VideoFrameReleaseHelper.DisplayHelper (Media3).
package app.tasks;

public interface DisplayWatcher {
    void register(app.core.ListenerBridge listener);

    /** unregister */
    void release();
}
