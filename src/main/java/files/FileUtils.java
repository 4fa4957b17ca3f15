package files;

import java.io.File;
import java.io.IOException;

/** app.files.FileHelper under the name DispatchTask.kt uses; copy is declared here for the Kotlin caller. */
public class FileUtils extends app.files.FileHelper {

    public static void copy(File from, File to) throws IOException {
        app.files.FileHelper.copy(from, to);
    }
}
