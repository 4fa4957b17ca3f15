// Stand-in for the Firebase App Check exchange request (Play Integrity token exchange body).
package app.data;

public class RequestPayload {
    public final int kind;
    public final String token;
    public final boolean limitedUse;

    public RequestPayload(int kind, String token, boolean limitedUse) {
        this.kind = kind;
        this.token = token;
        this.limitedUse = limitedUse;
    }
}
