// Stand-in for the Firebase Realtime Database WebSocket event-post Runnable: hands a received message on; the
// socket handler here (the app's merged TaskHandler, kind 29) keeps none, so the message is only held.
package app.futures;

import app.writer.WriteTask;

public class Dispatcher implements Runnable {
    public final Object handler;
    public final WriteTask message;
    public final int kind;
    public final boolean closing;

    public Dispatcher(Object handler, WriteTask message, int kind, boolean closing) {
        this.handler = handler;
        this.message = message;
        this.kind = kind;
        this.closing = closing;
    }

    @Override
    public void run() {
    }
}
