/*
 * Immutable pair of files; the download success handler stores the thumbnail as primary and the
 * full file as secondary.
 */
package app.camera;

import java.io.File;

public final class FilePair {

    public final File primary;
    public final File secondary;

    public FilePair(File someFile, File anotherFile) {

	this.primary = someFile;
        this.secondary = anotherFile;
    }
}
