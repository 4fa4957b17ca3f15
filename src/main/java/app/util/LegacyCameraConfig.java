/*
 * Carries the preview size, rotation, camera choice, audio switch, target texture view and output
 * file from the preview loader to the recorder, in one object with public fields and no checks.
 */
package app.util;

import android.view.TextureView;

import java.io.File;

/**
 * Settings for CameraRecorder (the android.hardware.Camera path), filled by
 * PreviewManager.loadLegacyPreview. A field left null counts as 0 or false.
 */
public final class LegacyCameraConfig {

    public Integer width;
    public Integer height;
    public Integer rotation;
    public Integer cameraIndex;
    public Boolean preferBack;
    public Boolean audioEnabled;
    public TextureView textureView;
    public File outputFile;
}
