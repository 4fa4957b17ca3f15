// Stand-in for com.google.firebase.crashlytics.internal.persistence.FileStore (Firebase Crashlytics).
package app.files;

import java.io.File;

public class CameraSessionState {
    public final File sessionFilesDirectory;

    public CameraSessionState(File sessionFilesDirectory) {
        this.sessionFilesDirectory = sessionFilesDirectory;
    }
}
