// Stand-in for androidx.media3.exoplayer.audio.AudioSink.InitializationException (Media3), obfuscated name n1.q_2.
package n1;

public class q_2 extends Exception {
    public final int Q;   // errorCode

    public q_2(String message, int errorCode) {
        super(message);
        Q = errorCode;
    }
}
