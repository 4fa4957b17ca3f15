// Stand-in for androidx.camera.video.internal.encoder.EncoderCallback (AndroidX CameraX camera-video), DispatchTask's name.
package app.codec;

public class EncoderCallback extends app.encoder.EncoderCallback {
}
