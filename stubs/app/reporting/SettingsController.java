// Stand-in for the Callable Firebase Crashlytics' submitAllReports queues (CrashlyticsController): nothing is sent
// from this machine, so it has no work.
package app.reporting;

import java.util.concurrent.Callable;

public class SettingsController implements Callable {
    public final Object owner;
    public final int kind;
    public final Boolean send;

    public SettingsController(Object owner, int kind, Boolean send) {
        this.owner = owner;
        this.kind = kind;
        this.send = send;
    }

    @Override
    public Object call() {
        return null;
    }
}
