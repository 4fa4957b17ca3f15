// Stand-in for com.google.firebase.heartbeatinfo.DefaultHeartBeatController (Firebase heartbeat).
package app.heartbeat;

import android.content.Context;

import java.util.concurrent.Executor;

public class HeartbeatCollector implements HeartbeatSource {
    public final Context context;
    public final Executor executor;

    public HeartbeatCollector(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}
