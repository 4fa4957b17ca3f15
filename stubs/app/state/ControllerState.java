// Stand-in for androidx.camera.core.concurrent.CameraCoordinator (AndroidX CameraX): its concurrent mode.
package app.state;

public class ControllerState {
    public int kind;
}
