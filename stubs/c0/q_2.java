// Stand-in for androidx.camera.view.TextureViewImplementation (AndroidX CameraX camera-view), obfuscated name: h is
// its surface request.
package c0;

public class q_2 extends app.preview.TexturePreview {
    public A.g0_2 h;
}
