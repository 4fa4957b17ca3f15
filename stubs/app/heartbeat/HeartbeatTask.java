// Stand-in for the Firebase heartbeat header Callable (Firebase heartbeat): no heartbeats are stored here, so the
// header is empty.
package app.heartbeat;

import java.util.concurrent.Callable;

public class HeartbeatTask implements Callable {
    public final int kind;
    public final HeartbeatCollector collector;

    public HeartbeatTask(int kind, HeartbeatCollector collector) {
        this.kind = kind;
        this.collector = collector;
    }

    @Override
    public Object call() {
        return "";
    }
}
