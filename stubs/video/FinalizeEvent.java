// Stand-in for androidx.camera.video.VideoRecordEvent.Finalize (AndroidX CameraX camera-video).
package video;

import android.net.Uri;

/**
 * The URI is read from the event itself, whereas CameraX's Finalize gives it through
 * getOutputResults() and also carries recording stats.
 */
public class FinalizeEvent extends RecordEvent implements S.V_2 {
    public static final int ERROR_NONE = 0;
    public static final int ERROR_SOURCE_INACTIVE = 4;
    public static final int ERROR_NO_VALID_DATA = 8;

    public final Uri outputUri;
    public final int error;
    public final Throwable cause;

    public FinalizeEvent(OutputOptions outputOptions, Uri outputUri, int error, Throwable cause) {
        super(outputOptions);
        this.outputUri = outputUri;
        this.error = error;
        this.cause = cause;
    }

    /** OutputResults.getOutputUri(): the file's URI, Uri.EMPTY when nothing was written. */
    public Uri getOutputUri() {
        return outputUri;
    }

    public boolean hasError() {
        return error != ERROR_NONE;
    }

    public int getError() {
        return error;
    }

    public Throwable getCause() {
        return cause;
    }
}
