// Stand-in for androidx.camera.video.internal.encoder.EncoderImpl (AndroidX CameraX camera-video). Only merged
// library cases reach it; there is no codec behind it.
package app.encoder;

import android.media.MediaCodec;
import app.codec.EncodeException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class AudioSourceOwner {
    public final Object lock = new Object();
    public String tag = "AudioEncoder";
    /** Unboxed InternalState, ordinal + 1: CONFIGURED 1 ... PENDING_RELEASE 7, ERROR 8, RELEASED 9. */
    public int state = 1;
    public EncoderCallback callback;
    public Executor callbackExecutor;
    public final Set<Object> pendingCompleters = new HashSet<>();
    public final Set<Object> listeners = new HashSet<>();
    public final Set<Object> callbacks = new HashSet<>();
    public Object input;
    public boolean sourcesStopped;
    public boolean flushed;
    public MediaCodec codec;

    public void setState(int state) {
        this.state = state;
    }

    public void resetState() {
        flushed = false;
    }

    public void startCodec() {
        if (codec != null) codec.start();
    }

    public void pauseCodec() {
    }

    public void releaseNow() {
        if (codec != null) codec.release();
    }

    /** EncoderImpl.handleEncodeError: state ERROR, and the callback hears of it on its executor. */
    public void handleError(int error, String message, Throwable cause) {
        // Sets ERROR and notifies in every state, while CameraX's handleEncodeError branches on
        // the current state and, once in ERROR, only logs a repeated error.
        setState(8);
        EncoderCallback cb = callback;
        if (cb != null && callbackExecutor != null) {
            callbackExecutor.execute(() -> cb.onEncodeError(new EncodeException(message, cause)));
        }
    }

    public void reportError(int error, String message, Throwable cause) {
        handleError(error, message, cause);
    }
}
