// Stand-in for the CameraX camera2 Camera2CameraControlImpl (AndroidX CameraX): its session callbacks (camera2.ControlSession
// is its other name).
package app.cam;

import app.preview.CallbackRegistry;

public class CameraInfoImpl {
    public final CallbackRegistry callbacks = new CallbackRegistry();
}
