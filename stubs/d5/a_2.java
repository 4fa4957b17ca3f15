// Stand-in for the Firebase Realtime Database AndroidAppCheckTokenProvider listener lambda (App Check token
// changes handed to the database's TokenChangeListener on its executor).
package d5;

import java.util.concurrent.ExecutorService;

public class a_2 {
    public final ExecutorService executor;
    public final h5.g_2 listener;

    public a_2(ExecutorService executor, h5.g_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
