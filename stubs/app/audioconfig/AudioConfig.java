// Stand-in for androidx.camera.core.impl.EncoderProfilesProxy.AudioProfileProxy (AndroidX CameraX).
package app.audioconfig;

public class AudioConfig {
    public int defaultChannels;
    public int defaultSampleRate;
}
