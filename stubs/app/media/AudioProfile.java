// Stand-in for androidx.camera.video.AudioSpec (AndroidX CameraX camera-video) as its AutoValue builder builds it.
package app.media;

import android.util.Range;

public class AudioProfile extends app.audiospec.AudioSpec {
    public final Range<Integer> bitrate;
    public final int sourceFormat;

    public AudioProfile(Range<Integer> bitrate, Integer sourceFormat, Integer source, Range<Integer> sampleRate,
            Integer channelCount) {
        super(source, channelCount, sampleRate);
        this.bitrate = bitrate;
        this.sourceFormat = sourceFormat;
    }
}
