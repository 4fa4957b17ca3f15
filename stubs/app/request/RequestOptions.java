// Stand-in for com.google.firebase.crashlytics.internal.network.HttpRequestFactory (Firebase Crashlytics).
package app.request;

public class RequestOptions {
}
