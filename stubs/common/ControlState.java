// Stand-in for a state holder of the CameraX camera2 Camera2CameraControlImpl (AndroidX CameraX).
package common;

public class ControlState {
    public boolean active;
    public boolean updatePending;
    public Object control;
    public Object completer;
}
