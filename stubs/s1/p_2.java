// Stand-in for androidx.media3.exoplayer.MediaCodecRenderer.DecoderInitializationException (Media3), obfuscated name s1.p_2.
package s1;

public class p_2 extends Exception {
    public final String T;   // diagnosticInfo

    public p_2(String message, String diagnosticInfo) {
        super(message);
        T = diagnosticInfo;
    }
}
