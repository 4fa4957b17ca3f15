// Stand-in for androidx.camera.video.AudioSpec (AndroidX CameraX camera-video). PlayObserver reads a non-zero
// `source` as "the recorder supports audio" (0 is CHANNEL_COUNT_NONE); channelCount -1 is CHANNEL_COUNT_AUTO.
package app.audiospec;

import android.util.Range;

public class AudioSpec {
    /** The recorder's audio spec: source CAMCORDER (5), channel count and sample rate AUTO. */
    public static final AudioSpec DEFAULT = new AudioSpec(5, -1, new Range<>(8000, 48000));

    public final int source;
    public final int channelCount;
    public final Range<Integer> sampleRateRange;

    public AudioSpec(int source, int channelCount, Range<Integer> sampleRateRange) {
        this.source = source;
        this.channelCount = channelCount;
        this.sampleRateRange = sampleRateRange;
    }
}
