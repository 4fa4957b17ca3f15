// Stand-in for the Firebase App Check token-exchange Callable (Play Integrity provider). The exchange server is
// not reachable from this machine, so the call fails.
package app.jobs;

import java.util.concurrent.Callable;

import app.data.RequestPayload;

public class TokenCall implements Callable {
    public final Object manager;
    public final int kind;
    public final RequestPayload payload;

    public TokenCall(Object manager, int kind, RequestPayload payload) {
        this.manager = manager;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object call() throws Exception {
        throw new app.core.ApiException("App Check token exchange is not available on this machine.");
    }
}
