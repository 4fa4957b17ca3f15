// Stand-in for com.google.android.play.core.integrity.IntegrityManager (Google Play Integrity).
package app.integrityapi;

import android.content.Context;

public class IntegrityService {
    public final IntegrityClient client;

    public IntegrityService(Context context) {
        client = new IntegrityClient(context);
    }
}
