// Stand-in for a Runnable of the CameraX camera2 Camera2CameraControlImpl (AndroidX CameraX): kind 0 re-applies
// the pending control update, which has no device to reach here.
package camera2;

public class ControlTask implements Runnable {
    public final ControlSession control;
    public final int kind;

    public ControlTask(ControlSession control, int kind) {
        this.control = control;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
