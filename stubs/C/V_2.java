// Stand-in for androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener (AndroidX CameraX), obfuscated
// name: g = onImageAvailable.
package C;

public interface V_2 {
    void g(W_2 reader);
}
