package cleanup;

import java.io.File;

/** app.files.FileHelper for a view model that drops its capture file when cleared. */
public class Cleanup extends app.files.FileHelper {

    public static boolean release(File file) {
        return delete(file);
    }
}
