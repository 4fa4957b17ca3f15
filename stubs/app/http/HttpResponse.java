// Stand-in for com.google.firebase.crashlytics.internal.network.HttpResponse (Firebase Crashlytics).
package app.http;

public class HttpResponse {
    public final int statusCode;
    public final Object body;

    public HttpResponse(int statusCode, Object body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
