// Stand-in for a Media3 renderer EventDispatcher Runnable. It keeps the dispatcher (an
// app.tasks.ListenerDispatcher) and the decoder counters; no listener is reachable from a stand-in.
package app.tasks;

public class HandlerTask implements Runnable {
    public final Object dispatcher;
    public final app.player.DecoderStats stats;
    public final int kind;

    public HandlerTask(Object dispatcher, app.player.DecoderStats stats, int kind) {
        this.dispatcher = dispatcher;
        this.stats = stats;
        this.kind = kind;
    }

    /**
     * Does nothing here, whereas a Media3 dispatcher runnable calls a listener method.
     */
    @Override
    public void run() {
    }
}
