// Stand-in for a Runnable of androidx.camera.video.internal.encoder.EncoderImpl (AndroidX CameraX camera-video):
// kind 1 tells the callback the encoder stopped.
package app.codec;

public class EncoderTask implements Runnable {
    public final app.encoder.EncoderCallback callback;
    public final int kind;

    public EncoderTask(app.encoder.EncoderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.dispatch(this);
    }
}
