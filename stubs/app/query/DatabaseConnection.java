// Stand-in for com.google.firebase.database.core.Repo (Firebase Realtime Database): its run loop.
package app.query;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DatabaseConnection {
    private final Executor runLoop = Executors.newSingleThreadExecutor();

    /** scheduleNow */
    public void schedule(Runnable r) {
        runLoop.execute(r);
    }
}
