// Stand-in for com.google.firebase.crashlytics.internal.settings.SettingsRequest (Firebase Crashlytics).
package app.encoder;

import app.reporting.InstallationSource;

public class BuildInfo {
    public String googleAppId;
    public String deviceModel;
    public String osBuildVersion;
    public String osDisplayVersion;
    public InstallationSource installationIdSource;
    public String instanceId;
    public String displayVersion;
    public String buildVersion;
    public int source;
}
