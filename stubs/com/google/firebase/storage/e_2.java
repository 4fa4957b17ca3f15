// Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase Storage). The bucket is a folder on this
// machine: system property "hockey.cloud.dir" (default <app cache dir>/cloud), files under its "storage" folder.
package com.google.firebase.storage;

import java.io.File;

public class e_2 {
    public final C4.h_2 a;
    /** auth provider: none */
    public final B5.b_2 b = null;
    /** App Check provider: none */
    public final B5.b_2 c = null;
    public final File root;

    public e_2(C4.h_2 app) {
        a = app;
        String dir = System.getProperty("hockey.cloud.dir");
        root = new File(dir != null ? new File(dir) : new File(app.a.getCacheDir(), "cloud"), "storage");
    }

    public static e_2 getInstance() {
        return (e_2) C4.h_2.d().c(e_2.class);
    }

    /** getInstance */
    public static e_2 a() {
        return getInstance();
    }

    public j_2 getReference() {
        return new j_2(this, "");
    }

    public j_2 getReference(String path) {
        // An empty path gives the root here; Firebase rejects an empty location with
        // IllegalArgumentException.
        return getReference().child(path);
    }

    /** getReference */
    public j_2 c() {
        return getReference();
    }
}
