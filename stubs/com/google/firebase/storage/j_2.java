// Stand-in for com.google.firebase.storage.StorageReference (Firebase Storage): a path in the local bucket folder.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import P3.TaskResultImpl;

public class j_2 {
    /** gs://local/<path> */
    public final Uri Q_3;
    public final e_2 R;
    private final String path;

    public j_2(e_2 storage, String path) {
        R = storage;
        this.path = path;
        Q_3 = new Uri.Builder().scheme("gs").authority("local").path(path).build();
    }

    public j_2 child(String childPath) {
        // An empty childPath gives an equal reference here; Firebase throws
        // IllegalArgumentException for it.
        StringBuilder sb = new StringBuilder(path);
        for (String part : childPath.split("/")) {
            if (!part.isEmpty()) {
                sb.append('/').append(part);
            }
        }
        return new j_2(R, sb.toString());
    }

    /** child */
    public j_2 a(String childPath) {
        return child(childPath);
    }

    public String getPath() {
        return path.isEmpty() ? "/" : path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    File file() {
        return new File(R.root, path);
    }

    public c_2 getFile(Uri uri) {
        c_2 task = new c_2(this, uri);
        if (task.x(2)) {
            task.A();
        }
        return task;
    }

    public c_2 getFile(File file) {
        return getFile(Uri.fromFile(file));
    }

    /** Task of byte[]; fails when the object is larger than maxBytes. */
    public TaskResultImpl getBytes(long maxBytes) {
        TaskResultImpl task = new TaskResultImpl();
        q_2.POOL.execute(() -> {
            File f = file();
            if (!f.isFile()) {
                task.trySetException(new IOException("Object does not exist at location."));
            } else if (f.length() > maxBytes) {
                task.trySetException(new IndexOutOfBoundsException("the maximum allowed buffer size was exceeded."));
            } else {
                try (InputStream in = new FileInputStream(f)) {
                    task.trySetResult(in.readAllBytes());
                } catch (IOException e) {
                    task.trySetException(e);
                }
            }
        });
        return task;
    }

    /** Task of the StorageMetadata (i). */
    public P3.s_2 getMetadata() {
        P3.j_2 source = new P3.j_2();
        g_2 job = new g_2();
        job.R = this;
        job.S = source;
        q_2.POOL.execute(job);
        return source.a;
    }

    public TaskResultImpl delete() {
        TaskResultImpl task = new TaskResultImpl();
        q_2.POOL.execute(() -> {
            if (file().delete()) {
                task.trySetResult(null);
            } else {
                // Any failed delete, a missing file included, gives an IOException; Firebase
                // reports a StorageException.
                task.trySetException(new IOException("Object does not exist at location."));
            }
        });
        return task;
    }

    @Override
    public String toString() {
        // The bucket is always named local; Firebase uses the app's bucket name.
        return Q_3.toString();
    }
}
