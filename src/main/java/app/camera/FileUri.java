/*
 * Pairs a file with a Uri; the one-argument constructor derives a file Uri, and toString gives the
 * file path.
 */
package app.camera;

import android.net.Uri;

import java.io.File;

public final class FileUri {
    public final File file;
    public final Uri uri;

    public FileUri(File file) {
        this.file = file;
        this.uri = Uri.fromFile(file);
    }

    public FileUri(File file, Uri uri) {
        this.file = file;
        this.uri = uri;
    }

    @Override
    public final String toString() {
        return file.toString();
    }
}
