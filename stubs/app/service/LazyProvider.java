// Stand-in for the Play Core lazy service-connection provider (Google Play Integrity): makes the IntegrityManager once.
package app.service;

import android.content.Context;

import app.integrityapi.IntegrityService;

public class LazyProvider {
    private final Context context;
    private IntegrityService service;

    public LazyProvider(Context context) {
        this.context = context;
    }

    public synchronized Object get() {
        if (service == null) {
            service = new IntegrityService(context);
        }
        return service;
    }
}
