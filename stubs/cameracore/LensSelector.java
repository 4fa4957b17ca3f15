// Stand-in for androidx.camera.core.CameraSelector (AndroidX CameraX), the name SymbolRepository uses.
package cameracore;

public class LensSelector extends app.core.LensSelector {
    /** DEFAULT_BACK_CAMERA and DEFAULT_FRONT_CAMERA. */
    public static final LensSelector PRIMARY = new LensSelector(1);
    public static final LensSelector SECONDARY = new LensSelector(0);

    public LensSelector(int lensFacing) {
        super(lensFacing);
    }
}
