// Stand-in for the CameraX camera2 DisplayInfoManager (AndroidX CameraX): the preview size it reports.
package app.capture;

import android.util.Size;

public class ResolutionSource {
    public final Size resolution;

    public ResolutionSource(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }
}
