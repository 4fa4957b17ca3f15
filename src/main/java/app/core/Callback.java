/*
 * Folds several library callback roles into one class: the constructor records a kind, a target
 * and a payload, and each interface method casts them to what its role needs. onEvent turns the
 * name query's three-value answer into the ResultCallback's free-or-taken boolean.
 * onImageAvailable forwards to the payload listener and passes the stored target reader, not the
 * reader it was given. The mutable fields are left for the roles that fill them later.
 */
package app.core;

import android.text.TextUtils;

import app.camera.EventCallback;
import app.camera.ResultCallback;
import app.imaging.ImageListener;
import app.imaging.ImageReaderSource;

import java.util.List;

/**
 * One callback class whose kind picks the job. Kind 19 answers a cloud name check: the name query
 * reports the id stored under the name, and the target ResultCallback hears whether the name is
 * still free. Kind 3 hands an image reader's images on to the listener it wraps (for the reader in
 * target). Kind 0 is a list of video qualities tried in order under a fallback rule. The library
 * roles that hold a LiveData, a consumer or a recorder keep them in liveData, consumer and source.
 */
public class Callback implements EventCallback, ImageListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public Object liveData;
    public Object consumer;
    public Object source;

    public Callback(int kind, Object target) {
        // This form leaves payload null.
        this(target, kind, null);
    }

    public Callback(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /** The qualities to try, first to last, and the rule for a size none of them fits. */
    public static Callback ofQualities(List qualities, app.video.FallbackRule rule) {
        // Kind 0 keeps the list as target and the rule as payload, so the qualities are tried in
        // the order the caller gives.
        return new Callback(qualities, 0, rule);
    }

    /** Kind 19: the answer of the name query for name. A name with no id stored is free. */
    @Override
    public void onEvent(String name, String id, String error) {
        ((ResultCallback) target).onResult(name, error, TextUtils.isEmpty(id));
    }

    /** Kind 3: an image is ready in the wrapped reader. */
    @Override
    public void onImageAvailable(ImageReaderSource reader) {
        ((ImageListener) payload).onImageAvailable((ImageReaderSource) target);
    }
}
