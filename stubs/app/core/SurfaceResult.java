// Stand-in for androidx.camera.core.SurfaceRequest.Result (AndroidX CameraX); resultCode 3 is
// RESULT_SURFACE_ALREADY_PROVIDED.
package app.core;

public class SurfaceResult {
    public final int resultCode;

    public SurfaceResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
