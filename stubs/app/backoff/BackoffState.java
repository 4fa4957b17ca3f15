// Stand-in for com.google.firebase.appcheck.internal.RetryManager (Firebase App Check).
package app.backoff;

public class BackoffState {
    public long failures;
    public long retryAt = -1L;
    /** the Clock */
    public Object clock;
}
