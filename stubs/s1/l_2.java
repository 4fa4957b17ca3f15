// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException (Media3), obfuscated name s1.l_2.
package s1;

public class l_2 extends Exception {
    public final String Q;   // diagnosticInfo

    public l_2(String message, String diagnosticInfo) {
        super(message);
        Q = diagnosticInfo;
    }
}
