// Stand-in for androidx.camera.video.internal.encoder.EncoderImpl.MediaCodecCallback (AndroidX CameraX
// camera-video), DispatchTask's name.
package app.codec;

public class CodecHolder extends app.encoder.CodecHolder {
}
