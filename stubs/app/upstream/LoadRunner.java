// Stand-in for androidx.media3.exoplayer.upstream.Loader (Media3): its DONT_RETRY action.
package app.upstream;

public class LoadRunner {
    public static final app.retry.RetryAction NO_RETRY = new app.retry.RetryAction(2, -9223372036854775807L);
}
