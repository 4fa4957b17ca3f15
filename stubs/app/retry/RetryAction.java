// Stand-in for androidx.media3.exoplayer.upstream.Loader.LoadErrorAction (Media3).
package app.retry;

public class RetryAction {
    public final int type;
    public final long retryDelayMs;

    public RetryAction(int type, long retryDelayMs) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }
}
