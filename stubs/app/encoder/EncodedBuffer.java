// Stand-in for androidx.camera.video.internal.encoder.EncodedData (AndroidX CameraX camera-video).
package app.encoder;

public class EncodedBuffer {
}
