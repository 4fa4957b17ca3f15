// Stand-in for androidx.camera.video.FileOutputOptions.FileOutputOptionsInternal (AndroidX CameraX camera-video).
package video;

import java.io.File;

/**
 * The constructor accepts negative limits, which CameraX's output options builder rejects with
 * IllegalArgumentException.
 */
public class FileOutputSettings {
    public final long fileSizeLimit;
    public final long durationLimitMillis;
    public final File file;

    public FileOutputSettings(long fileSizeLimit, long durationLimitMillis, File file) {
        this.fileSizeLimit = fileSizeLimit;
        this.durationLimitMillis = durationLimitMillis;
        this.file = file;
    }
}
