// Stand-in for the VideoRendererEventListener.EventDispatcher Runnable (Media3), under the name app.video.VideoTask.
package app.video;

public class VideoTask extends app.tasks.HandlerTask {
    public VideoTask(Object dispatcher, app.player.DecoderStats stats, int kind) {
        super(dispatcher, stats, kind);
    }
}
