package app.camera;

import android.graphics.Point;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.view.TextureView;

import java.io.File;

/**
 * Mutable camera settings. Every field except cameraManager and textureView starts null until a
 * caller assigns it.
 */
public final class CameraConfig {

    public Boolean stabilized = null;
    public Point previewSize = null;
    public Handler backgroundHandler = null;

    public ViewModelRunnable recordSession = null;
    public ViewModelRunnable previewSession = null;

    public Integer sensorOrientation = null;
    public Integer zoomLevel = null;
    public Integer lensFacing = null;
    public Integer exposure = null;

    public Boolean flashSupported = null;

    public File outputFile = null;

    public final CameraManager cameraManager;
    public final TextureView textureView;


    public CameraConfig(CameraManager cameraManager, TextureView textureView) {

        this.cameraManager = cameraManager;
        this.textureView = textureView;
    }


}
