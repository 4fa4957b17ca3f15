// Stand-in for androidx.camera.video.FileOutputOptions (AndroidX CameraX camera-video).
package video;

import java.io.File;

public class OutputOptions {
    public final FileOutputSettings settings;

    public OutputOptions(FileOutputSettings settings) {
        this.settings = settings;
    }

    public File getFile() {
        return settings.file;
    }
}
