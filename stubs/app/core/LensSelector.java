// Stand-in for androidx.camera.core.CameraSelector (AndroidX CameraX).
package app.core;

public class LensSelector {
    /** CameraSelector.LENS_FACING_FRONT = 0, LENS_FACING_BACK = 1. */
    public final int lensFacing;

    public LensSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
