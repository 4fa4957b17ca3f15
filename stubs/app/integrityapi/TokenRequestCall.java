// Stand-in for the Play Integrity requestIntegrityToken remote call (Google Play Integrity): without the Play Store
// service it fails the task with API_NOT_AVAILABLE (-1).
package app.integrityapi;

import app.async.TaskSource;

public class TokenRequestCall implements Runnable {
    public final IntegrityClient client;
    public final TaskSource source;
    public final byte[] nonce;
    public final Long cloudProjectNumber;
    public final TokenRequest request;

    public TokenRequestCall(IntegrityClient client, TaskSource source, byte[] nonce, Long cloudProjectNumber,
                            TaskSource sameSource, TokenRequest request) {
        this.client = client;
        this.source = source;
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
        this.request = request;
    }

    @Override
    public void run() {
        source.trySetException(new IntegrityException(-1, null));
    }
}
