// Stand-in for androidx.camera.video.internal.encoder.EncoderImpl.MediaCodecCallback (AndroidX CameraX camera-video).
package app.encoder;

public class CodecHolder {
    public app.codec.AudioSourceOwner owner;
    public boolean reset;
}
