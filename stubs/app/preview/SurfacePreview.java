// Stand-in for androidx.camera.view.SurfaceViewImplementation (AndroidX CameraX camera-view).
package app.preview;

import android.view.SurfaceView;

public class SurfacePreview {
    public SurfaceView surfaceView;
    public final SurfaceHolderCallback surfaceImpl = new SurfaceHolderCallback(this);
}
