// Stand-in for com.google.firebase.crashlytics.internal.common.InstallationIdProvider (Firebase Crashlytics).
package app.reporting;

public interface InstallationSource {
}
