// Stand-in for androidx.camera.video.VideoCapture (AndroidX CameraX camera-video): the use case around a Recorder.
package video;

public class VideoCaptureUseCase {
    public final Object output;

    public VideoCaptureUseCase(Object output) {
        this.output = output;
    }

    public Object getOutput() {
        return output;
    }

    /** Called by the camera provider when bound: the recorder gets its (absent) surface and is configured. */
    public void onBind() {
        if (output instanceof VideoRecorder) ((VideoRecorder) output).onConfigured();
    }

    public void onUnbind() {
        if (output instanceof VideoRecorder) ((VideoRecorder) output).onSourceInactive();
    }
}
