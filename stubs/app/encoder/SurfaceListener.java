// Stand-in for androidx.camera.video.internal.encoder.Encoder.SurfaceInput.OnSurfaceUpdateListener (AndroidX CameraX camera-video).
package app.encoder;

import android.view.Surface;

public interface SurfaceListener {
    void onSurfaceReady(Surface surface);
}
