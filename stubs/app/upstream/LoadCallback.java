// Stand-in for androidx.media3.exoplayer.upstream.Loader.Callback (Media3).
package app.upstream;

import java.io.IOException;

public interface LoadCallback {
    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    app.retry.RetryAction onLoadError(Loadable loadable, IOException error, int errorCount);
}
