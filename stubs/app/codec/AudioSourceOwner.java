// Stand-in for androidx.camera.video.internal.encoder.EncoderImpl (AndroidX CameraX camera-video), DispatchTask's name.
package app.codec;

public class AudioSourceOwner extends app.encoder.AudioSourceOwner {
}
