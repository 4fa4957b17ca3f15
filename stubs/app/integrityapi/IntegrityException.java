// Stand-in for com.google.android.play.core.integrity.IntegrityServiceException (Google Play Integrity).
package app.integrityapi;

public class IntegrityException extends Exception {
    public final int errorCode;

    public IntegrityException(int errorCode, Throwable cause) {
        super("Integrity API error (" + errorCode + ")", cause);
        this.errorCode = errorCode;
    }
}
