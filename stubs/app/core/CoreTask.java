// Stand-in for the VideoRendererEventListener.EventDispatcher video-size Runnable (Media3). It keeps the
// dispatcher (an app.tasks.ListenerDispatcher) and the size; no listener is reachable from a stand-in.
package app.core;

public class CoreTask implements Runnable {
    public final Object dispatcher;
    public final int kind;
    public final app.media.FrameSize size;

    public CoreTask(Object dispatcher, int kind, app.media.FrameSize size) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.size = size;
    }

    /**
     * The body is empty here, whereas Media3 calls the listener's onVideoSizeChanged.
     */
    @Override
    public void run() {
    }
}
