// Stand-in for com.google.android.play.core.integrity.IntegrityTokenResponse (Google Play Integrity).
package app.integrityapi;

public class PrepareRequest {
    /** the token */
    public final String payload;

    public PrepareRequest(String payload) {
        this.payload = payload;
    }
}
