// Stand-in for androidx.camera.core.impl.SessionConfig.Builder (AndroidX CameraX), obfuscated name: b is its
// CaptureConfig.Builder.
package C;

import app.camera.FavInfoBinding;

public class s0_2 extends app.capture.CameraController {
    public final FavInfoBinding b = builder;
}
