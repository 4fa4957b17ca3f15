// Stand-in for androidx.media3.exoplayer.DecoderCounters (Media3).
package app.player;

public class DecoderStats {
}
