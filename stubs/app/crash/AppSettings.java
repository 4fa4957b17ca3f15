// Stand-in for com.google.firebase.crashlytics.internal.settings.Settings (Firebase Crashlytics).
package app.crash;

public class AppSettings {
}
