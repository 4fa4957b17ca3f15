// Stand-in for androidx.media3.exoplayer.ExoPlaybackException (Media3), obfuscated name l1.k_2.
package l1;

public class k_2 extends e1.K_2 {
    public final int S;   // type
    public final int W;   // rendererFormatSupport

    public k_2(String message, Throwable cause, int errorCode, int type, int rendererFormatSupport) {
        super(message, cause, errorCode);
        S = type;
        W = rendererFormatSupport;
    }
}
