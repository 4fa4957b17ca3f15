// Stand-in for androidx.media3.common.Format (Media3), under the name app.media.TrackFormat.
package app.media;

public class TrackFormat extends format.MediaFormat {
    public TrackFormat(format.FormatBuilder builder) {
        super(builder);
    }
}
