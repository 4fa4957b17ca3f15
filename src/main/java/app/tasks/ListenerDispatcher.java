/*
 * Posts player results and decoder statistics to a handler's thread, and does nothing when no
 * handler was given. The mode fixed at construction chooses which task type dispatch wraps the
 * stats in. Both paths first synchronize on the stats object.
 */
package app.tasks;

import android.os.Handler;

import app.media.FrameSize;

public final class ListenerDispatcher {
    public final int mode;

    public final Handler handler;
    public final app.player.PlayerSession session;

    public ListenerDispatcher(Handler handler, app.player.PlayerSession session, int i) {
        this.mode = i;
        this.handler = handler;
        this.session = session;
    }

    /**
     * Posts a CoreTask with selector 3 carrying the result. With a null handler the result is
     * dropped.
     */
    public void postResult(FrameSize result) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new app.core.CoreTask(this, 3, result));
        }
    }

    public final void dispatch(app.player.DecoderStats stats) {
        switch (mode) {
            case 0:
                postToHandler(stats);
                return;
            default:
                // The empty synchronized block waits for any thread holding the stats lock before
                // posting.
                synchronized (stats) {
                }
                Handler handler = this.handler;
                if (handler != null) {
                    handler.post(new app.video.VideoTask(this, stats, 1));
                    return;
                }
                return;
        }
    }

    private void postToHandler( app.player.DecoderStats fileIds) {
        synchronized (fileIds) {
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new HandlerTask(this, fileIds, 1));
        }
    }
}
