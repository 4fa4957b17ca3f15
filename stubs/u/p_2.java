// Stand-in for the CameraX camera2 CameraDevice.StateCallback executor wrapper (AndroidX CameraX), obfuscated
// name: a is the wrapped callback.
package u;

import android.hardware.camera2.CameraDevice;

public class p_2 {
    public CameraDevice.StateCallback a;
}
