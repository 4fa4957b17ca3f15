// Stand-in for androidx.media3.common.PlaybackException (Media3), obfuscated name e1.K_2.
package e1;

public class K_2 extends Exception {
    public final int Q;   // errorCode

    public K_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        Q = errorCode;
    }
}
