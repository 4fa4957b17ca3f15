// Stand-in for androidx.media3.exoplayer.DecoderReuseEvaluation (Media3).
package app.player;

public class DecoderReuse {
}
