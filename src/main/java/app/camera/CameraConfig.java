/*
 * Bundles a camera manager and texture view, both fixed at construction, with nullable settings
 * that callers fill in afterwards: recording switch, display size and rotation, camera index, view
 * size, back-camera restriction, output file, record handler and start/stop callbacks. Option
 * lookups always answer with the caller's default, no unpacker is returned, and rotation falls
 * back to 0 when none is set.
 */
package app.camera;

import android.graphics.Point;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.view.TextureView;

import java.io.File;

public final class CameraConfig {

    public Boolean recordingEnabled = null;
    public Point displaySize = null;
    public Handler recordHandler = null;

    public ViewModelRunnable onRecordStart = null;
    public ViewModelRunnable onRecordStop = null;

    public Integer cameraIndex = null;
    public Integer viewWidth = null;
    public Integer viewHeight = null;
    public Integer displayRotation = null;

    public Boolean backCameraOnly = null;

    public File outputFile = null;

    public final CameraManager cameraManager;
    public final TextureView textureView;


    public CameraConfig(CameraManager cameraManager, TextureView textureView) {

        this.cameraManager = cameraManager;
        this.textureView = textureView;
    }



    // The CameraX image-capture config that SharedHolder's merged capture case (kind 0) reads as
    // this class: no option is set, so each lookup gives its default.
    public static final Object BUFFER_SIZE_OPTION = "camerax.core.imageCapture.bufferFormat";
    public static final Object READER_OPTION = "camerax.core.imageCapture.imageReaderProxyProvider";

    public app.capture.OptionUnpacker getUnpacker() {
        return null;
    }

    public Object getOption(Object option, Object defaultValue) {
        return defaultValue;
    }

    /**
     * Unboxes displayRotation only when present, so callers get 0 instead of a
     * NullPointerException when the rotation was never set.
     */
    public int getTargetRotation() {
        return displayRotation == null ? 0 : displayRotation;
    }
}
