// Stand-in for com.google.firebase.storage.GetMetadataTask (Firebase Storage): reads the metadata of a local object.
package com.google.firebase.storage;

import java.io.IOException;

public class g_2 implements Runnable {
    public j_2 R;
    public P3.j_2 S;
    public P5.b_2 U;

    @Override
    public void run() {
        if (R.file().isFile()) {
            S.trySetResult(new i(R));
        } else {
            // IOException here, not Firebase's StorageException.
            S.trySetException(new IOException("Object does not exist at location."));
        }
    }
}
