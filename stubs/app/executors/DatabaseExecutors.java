// Stand-in for com.google.firebase.database.connection.WebsocketConnection (Firebase Realtime Database): its executor.
package app.executors;

import java.util.concurrent.Executor;

public class DatabaseExecutors {
    public final Executor executor;

    public DatabaseExecutors(Executor executor) {
        this.executor = executor;
    }
}
