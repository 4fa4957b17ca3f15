// Stand-in for androidx.camera.video.internal.audio.AudioSettings.Builder (AndroidX CameraX camera-video).
package app.audiosettings;

public class AudioSettingsBuilder {
    public int encoding;
    public int sampleRate;
    public int channelCount;
    public int bitDepth;

    /** AudioSettings are the four values; the builder itself is returned. */
    public Object build() {
        // Unlike CameraX, missing or invalid values never throw.
        return this;
    }
}
