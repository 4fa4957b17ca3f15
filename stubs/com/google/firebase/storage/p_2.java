// Stand-in for com.google.firebase.storage.StorageTask.SnapshotBase (Firebase Storage).
package com.google.firebase.storage;

public abstract class p_2 {
    /** bytes transferred */
    public final long b;

    p_2(long bytesTransferred) {
        b = bytesTransferred;
    }
}
