// Stand-in for a merged fields class (obfuscated name): the CameraX camera2 CaptureSessionRepository
// (CameraStateCallback: executor a, lock b, session sets c/d/e, s() = the sessions in order) and Google
// DataTransport's EventInternal.Builder (MultiTaskDelegate: b(key, value) = addMetadata, h() = build).
package X4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executor;

public class b_2 {
    public Executor a;
    public final Object b = new Object();
    public final LinkedHashSet<Object> c = new LinkedHashSet<>();
    public final LinkedHashSet<Object> d = new LinkedHashSet<>();
    public final LinkedHashSet<Object> e = new LinkedHashSet<>();

    /** EventInternal.Builder: the event being rebuilt and the metadata added to it. */
    public i3.h_2 event;
    public final Map<Object, Object> metadata = new LinkedHashMap<>();

    public ArrayList<Object> s() {
        ArrayList<Object> all = new ArrayList<>(e);
        all.addAll(c);
        all.addAll(d);
        return all;
    }

    public b_2 b(Object key, Object value) {
        metadata.put(key, value);
        return this;
    }

    /**
     * Returns event as is, so the metadata never reaches it; DataTransport's build makes a new
     * event that carries the metadata.
     */
    public i3.h_2 h() {
        return event;
    }
}
