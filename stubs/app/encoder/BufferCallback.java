// Stand-in for the buffer callback of androidx.camera.video.internal.encoder.EncoderImpl (AndroidX CameraX camera-video).
package app.encoder;

public class BufferCallback {
}
