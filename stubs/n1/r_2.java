// Stand-in for androidx.media3.exoplayer.audio.AudioSink.WriteException (Media3), obfuscated name n1.r_2.
package n1;

public class r_2 extends Exception {
    public final int Q;   // errorCode

    public r_2(String message, int errorCode) {
        super(message);
        Q = errorCode;
    }
}
