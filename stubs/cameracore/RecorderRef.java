// Stand-in for a holder of androidx.camera.video.Recorder (AndroidX CameraX camera-video).
package cameracore;

public class RecorderRef {
    public Object recorder;
}
