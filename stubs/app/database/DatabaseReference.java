// Stand-in for com.google.firebase.database.DatabaseReference and Query (Firebase Realtime Database) over the
// local database file of c5.f. Every reference made is a c5.d_2, so it passes under the other names too.
package app.database;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.convert.TypeConverter;
import app.query.QueryKey;
import app.queryspec.QueryParams;
import app.snapshot.NodeHolder;
import remote.CompletionCallback;

public class DatabaseReference extends remote.RemoteRef {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    public final c5.f database;
    public final QueryKey path;
    /** null for a plain reference; set for a query */
    public final QueryParams params;

    protected DatabaseReference(c5.f database, String path, QueryParams params) {
        this.database = database;
        this.path = new h5.f(path);
        this.params = params;
    }

    private c5.d_2 make(String newPath, QueryParams newParams) {
        return new c5.d_2(database, newPath, newParams);
    }

    public DatabaseReference child(String childPath) {
        return make(path + "/" + childPath, null);
    }

    public String getKey() {
        return path.size == 0 ? null : path.components[path.size - 1].name;
    }

    @Override
    public String key() {
        return getKey();
    }

    /** A child under a new time-ordered push id. */
    public DatabaseReference push() {
        long now = System.currentTimeMillis();
        char[] id = new char[20];
        for (int k = 7; k >= 0; k--) {
            id[k] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        // All 12 random characters are drawn anew on each call, while Firebase increments the
        // previous random part when the millisecond repeats, which keeps ids from one millisecond
        // in push order.
        for (int k = 8; k < 20; k++) {
            id[k] = PUSH_CHARS.charAt(RANDOM.nextInt(64));
        }
        return child(new String(id));
    }

    /**
     * Writes synchronously and completes the task at once, unlike Firebase, which applies the
     * write locally and completes the task only when the server confirms it.
     */
    public P3.TaskResultImpl setValue(Object value) {
        return setValue(value, null);
    }

    public P3.TaskResultImpl setValue(Object value, CompletionCallback listener) {
        return write(Collections.singletonMap("", TypeConverter.toPlain(value)), listener);
    }

    public P3.TaskResultImpl updateChildren(Map<String, Object> values) {
        return updateChildren(values, null);
    }

    public P3.TaskResultImpl updateChildren(Map<String, Object> values, CompletionCallback listener) {
        HashMap<String, Object> plain = new HashMap<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            plain.put(e.getKey(), TypeConverter.toPlain(e.getValue()));
        }
        return write(plain, listener);
    }

    private P3.TaskResultImpl write(Map<String, Object> values, CompletionCallback listener) {
        P3.TaskResultImpl task = new P3.TaskResultImpl();
        DatabaseError error = null;
        try {
            database.write(path.names(), values);
            task.trySetResult(null);
        } catch (Exception e) {
            error = new DatabaseError(-10, e.toString());
            task.trySetException(new DatabaseException(error.message));
        }
        if (listener != null) {
            DatabaseError result = error;
            main(() -> listener.onComplete(result, this));
        }
        return task;
    }

    public void addListenerForSingleValueEvent(SnapshotHolder listener) {
        database.deliver(this, listener);
    }

    /**
     * Each call silently overwrites earlier settings, unlike Firebase, which throws when a query
     * already has an order, a limit, or (for equalTo) a start or end.
     */
    private DatabaseReference query(String orderBy, boolean equal, Object value, int limit) {
        QueryParams p = params == null ? new QueryParams() : params.copy();
        if (orderBy != null) {
            p.orderBy = orderBy;
        }
        if (equal) {
            p.hasStart = p.hasEnd = true;
            p.start = p.end = TypeConverter.toPlain(value);
        }
        if (limit != 0) {
            p.limit = limit;
        }
        return make(path.toString(), p);
    }

    public DatabaseReference orderByChild(String childPath) {
        return query(childPath, false, null, 0);
    }

    public DatabaseReference equalTo(Object value) {
        return query(null, true, value, 0);
    }

    /**
     * A limit of 0 is ignored and a negative one kept, while Firebase's limitToFirst throws
     * IllegalArgumentException for any limit not above 0.
     */
    public DatabaseReference limitToFirst(int limit) {
        return query(null, false, null, limit);
    }

    /** The DataSnapshot (the app's TaskHandler, kind 26) of this reference or query, read now. */
    public app.shared.TaskHandler snapshot() throws Exception {
        Object value = database.read(path.names());
        if (params != null && value instanceof Map) {
            value = select((Map<String, Object>) value);
        }
        return new app.shared.TaskHandler(this, NodeHolder.wrapPath(new NodeHolder.Node(value)), 26, false);
    }

    /** Orders, filters and limits the children as the query says. */
    private Object select(Map<String, Object> children) {
        List<Map.Entry<String, Object>> list = new ArrayList<>(children.entrySet());
        list.sort((x, y) -> {
            int c = compare(indexOf(x), indexOf(y));
            return c != 0 ? c : compareKeys(x.getKey(), y.getKey());
        });
        list.removeIf(e -> params.hasStart && compare(indexOf(e), params.start) < 0
                || params.hasEnd && compare(indexOf(e), params.end) > 0);
        if (params.limit > 0 && list.size() > params.limit) {
            list = list.subList(0, params.limit);
        }
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : list) {
            out.put(e.getKey(), e.getValue());
        }
        return out.isEmpty() ? null : out;
    }

    private Object indexOf(Map.Entry<String, Object> entry) {
        String by = params.orderBy;
        if (by == null || by.equals(".key")) {
            return entry.getKey();
        }
        return new NodeHolder.Node(entry.getValue()).child(new QueryKey(by)).raw();
    }

    /** Firebase order: null, false, true, numbers, strings, objects. */
    private static int compare(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 1: return Boolean.compare((Boolean) a, (Boolean) b);
            case 2: return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3: return ((String) a).compareTo((String) b);
            default: return 0;
        }
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }

    /** Keys that are 32-bit integers sort first, by number; then the others as strings. */
    private static int compareKeys(String a, String b) {
        boolean ia = a.matches("-?[0-9]{1,9}");
        boolean ib = b.matches("-?[0-9]{1,9}");
        if (ia && ib) {
            return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
        }
        return ia ? -1 : ib ? 1 : a.compareTo(b);
    }

    @Override
    public String toString() {
        return "local:" + path;
    }

    private static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
