// Stand-in for com.google.firebase.FirebaseOptions (Firebase common).
package app.firebase;

public class OptionValues {
    public final String apiKey;
    public final String appId;
    public final String projectId;
    public final String projectNumber;

    public OptionValues(String apiKey, String appId, String projectId, String projectNumber) {
        this.apiKey = apiKey;
        this.appId = appId;
        this.projectId = projectId;
        this.projectNumber = projectNumber;
    }
}
