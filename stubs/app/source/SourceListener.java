// Stand-in for androidx.media3.exoplayer.source.MediaSourceEventListener (Media3).
package app.source;

public interface SourceListener {
    void onLoadStarted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo);
}
