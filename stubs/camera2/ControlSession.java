// Stand-in for the CameraX camera2 Camera2CameraControlImpl (AndroidX CameraX), ViewTask's name: its camera executor.
package camera2;

import java.util.concurrent.Executor;

public class ControlSession extends app.cam.CameraInfoImpl {
    /**
     * Runs each task at once on the calling thread, unlike CameraX's own camera executor.
     */
    public Executor executor = Runnable::run;
}
