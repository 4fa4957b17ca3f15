// Stand-in for androidx.camera.core.impl.ImageReaderProxy (AndroidX CameraX), obfuscated name.
package C;

public interface W_2 extends app.camera.SurfaceProvider {
}
