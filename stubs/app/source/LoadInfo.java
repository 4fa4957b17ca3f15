// Stand-in for androidx.media3.exoplayer.source.LoadEventInfo (Media3).
package app.source;

public class LoadInfo {
}
