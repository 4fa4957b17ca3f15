// Stand-in for the Play Core remote-call Runnable (Google Play Integrity): runs the call.
package app.service;

import app.async.TaskSource;
import app.integrityapi.TokenRequestCall;

public class ServiceCallRunnable implements Runnable {
    public final ServiceBinding binding;
    public final TaskSource source;
    public final TokenRequestCall call;

    public ServiceCallRunnable(ServiceBinding binding, TaskSource source, TaskSource sameSource, TokenRequestCall call) {
        this.binding = binding;
        this.source = source;
        this.call = call;
    }

    @Override
    public void run() {
        call.run();
    }
}
