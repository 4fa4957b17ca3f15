// Stand-in for the CameraX camera2 NoOpDeviceStateCallback (AndroidX CameraX), obfuscated name.
package t;

import android.hardware.camera2.CameraDevice;

public class G_2 extends CameraDevice.StateCallback {
    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
