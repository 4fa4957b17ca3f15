// Stand-in for androidx.camera.core.impl.DeferrableSurface (AndroidX CameraX), obfuscated name.
package C;

public class K_2 extends app.camera.DeferrableSurface {
}
