/*
 * copy streams one file into another in 8 KB chunks and closes both streams even when it fails;
 * delete passes straight to File.delete.
 */
package app.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File copy and removal for symbol and recording files. */
public class FileHelper {

    /** Copies from's bytes into to, replacing what to held. */
    public static void copy(File from, File to) throws IOException {
        // Opening the output stream empties to first, so a copy that fails partway leaves to
        // partial or empty.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, and the loop stops there.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static boolean delete(File file) {
        return file.delete();
    }
}
