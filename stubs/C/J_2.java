// Stand-in for androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException (AndroidX CameraX), obfuscated name.
package C;

public class J_2 extends Exception {
    public final K_2 surface;

    public J_2(String message, K_2 surface) {
        super(message);
        this.surface = surface;
    }
}
