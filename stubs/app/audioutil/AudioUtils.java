// Stand-in for androidx.camera.video.internal.config.AudioConfigUtil (AndroidX CameraX camera-video).
package app.audioutil;

import android.media.AudioFormat;
import android.util.Range;
import app.audiospec.AudioSpec;

public class AudioUtils {
    public static int resolveEncoding(AudioSpec spec) {
        return AudioFormat.ENCODING_PCM_16BIT;
    }

    public static int resolveBitDepth(AudioSpec spec) {
        return 2;
    }

    /** The default rate when the range holds it, else the nearest end of the range. */
    public static int resolveSampleRate(Range range, int channelCount, int bitDepth, int defaultRate) {
        // Ignores channelCount and bitDepth; CameraX tests candidate rates for device support.
        if (range == null) return defaultRate;
        return (Integer) range.clamp(defaultRate);
    }
}
