// Stand-in for androidx.camera.core.SurfaceRequest.Result (AndroidX CameraX), TextureReleaseCallback's name.
package app.core;

public class Frame extends SurfaceResult {
    public Frame(int resultCode) {
        super(resultCode);
    }
}
