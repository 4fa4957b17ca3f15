// Stand-in for androidx.camera.video.internal.encoder.EncodedDataImpl (AndroidX CameraX camera-video).
package app.encoder;

public class CodecCallback {
}
