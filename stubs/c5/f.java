// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database). The database is a JSON
// file in a folder on this machine: system property "hockey.cloud.dir" (default <app cache dir>/cloud), file
// database.json. Writes go to the file at once.
package c5;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.database.DatabaseReference;
import app.database.SnapshotHolder;

public class f {
    public final File file;
    private TreeMap<String, Object> root;

    public f(C4.h_2 app) {
        String dir = System.getProperty("hockey.cloud.dir");
        file = new File(dir != null ? new File(dir) : new File(app.a.getCacheDir(), "cloud"), "database.json");
    }

    public static f getInstance() {
        return (f) C4.h_2.d().c(f.class);
    }

    /** getInstance */
    public static f a() {
        return getInstance();
    }

    public d_2 getReference() {
        return new d_2(this, "", null);
    }

    public d_2 getReference(String path) {
        return new d_2(this, path, null);
    }

    /** getReference */
    public d_2 b() {
        return getReference();
    }

    private TreeMap<String, Object> tree() throws IOException, JSONException {
        // The file is read once per instance and then kept in memory, so later changes to it made
        // elsewhere are not seen; Firebase keeps each client's data in step with the server.
        if (root == null) {
            root = file.isFile() ? (TreeMap<String, Object>) fromJson(new JSONObject(
                    new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))) : new TreeMap<>();
        }
        return root;
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            TreeMap<String, Object> map = new TreeMap<>();
            JSONObject o = (JSONObject) json;
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, fromJson(o.get(key)));
            }
            return map;
        }
        return json instanceof Integer ? (Object) ((Integer) json).longValue() : json;
    }

    private static Object toJson(Object value) throws JSONException {
        if (!(value instanceof Map)) {
            return value;
        }
        JSONObject o = new JSONObject();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
            o.put(e.getKey(), toJson(e.getValue()));
        }
        return o;
    }

    /** The value at the path: null, a Boolean, Long, Double, String, or a copy of a sorted Map. */
    public synchronized Object read(String[] path) throws IOException, JSONException {
        Object v = tree();
        for (String part : path) {
            v = v instanceof Map ? ((Map) v).get(part) : null;
        }
        return copy(v);
    }

    private static Object copy(Object v) {
        if (!(v instanceof Map)) {
            return v;
        }
        TreeMap<String, Object> out = new TreeMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
            out.put(e.getKey(), copy(e.getValue()));
        }
        return out;
    }

    /** Writes plain values at the paths below base (one path for setValue, several for updateChildren). */
    public void write(String[] base, Map<String, Object> values) throws IOException, JSONException {
        synchronized (this) {
            TreeMap<String, Object> tree = tree();
            long now = System.currentTimeMillis();
            for (Map.Entry<String, Object> e : values.entrySet()) {
                ArrayList<String> path = new ArrayList<>(java.util.Arrays.asList(base));
                for (String part : e.getKey().split("/")) {
                    if (!part.isEmpty()) {
                        path.add(part);
                    }
                }
                Object value = resolve(e.getValue(), now);
                if (path.isEmpty()) {
                    tree.clear();
                    if (value instanceof Map) {
                        tree.putAll((Map<String, Object>) value);
                    }
                } else {
                    put(tree, path, 0, value);
                }
            }
            file.getParentFile().mkdirs();
            // Each write is saved to the file before the method returns, and a failure throws
            // here; Firebase applies writes locally and sends them to the server in the
            // background, reporting through a task.
            Files.write(file.toPath(), toJson(tree).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Replaces server values ({".sv": "timestamp"}) with the time. */
    private static Object resolve(Object v, long now) {
        if (!(v instanceof Map)) {
            return v;
        }
        Map<String, Object> map = (Map<String, Object>) v;
        if ("timestamp".equals(map.get(".sv"))) {
            return now;
        }
        TreeMap<String, Object> out = new TreeMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            out.put(e.getKey(), resolve(e.getValue(), now));
        }
        return out;
    }

    private static void put(Map<String, Object> node, ArrayList<String> path, int at, Object value) {
        String key = path.get(at);
        if (at == path.size() - 1) {
            if (value == null) {
                node.remove(key);
            } else {
                node.put(key, value);
            }
        } else {
            Object child = node.get(key);
            if (!(child instanceof Map)) {
                child = new TreeMap<String, Object>();
                node.put(key, child);
            }
            put((Map<String, Object>) child, path, at + 1, value);
            if (((Map) child).isEmpty()) {
                node.remove(key);
            }
        }
    }

    /** Sends the snapshot of ref to the listener on the main thread. */
    public void deliver(DatabaseReference ref, SnapshotHolder listener) {
        app.shared.TaskHandler snapshot;
        try {
            snapshot = ref.snapshot();
        } catch (Exception e) {
            main(() -> listener.onDataCancelled(new app.database.DatabaseError(-2, e.toString())));
            return;
        }
        main(() -> listener.onDataLoaded(snapshot));
    }

    private static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
