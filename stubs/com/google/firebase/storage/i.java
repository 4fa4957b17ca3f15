// Stand-in for com.google.firebase.storage.StorageMetadata (Firebase Storage).
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public class i {
    /** the download URL: the stored file's file: URI */
    public final String b;
    public final String path;
    public final String name;
    public final long sizeBytes;
    public final long updatedTimeMillis;

    public i(j_2 ref) {
        File f = ref.file();
        b = Uri.fromFile(f).toString();
        path = ref.getPath();
        name = ref.getName();
        sizeBytes = f.length();
        updatedTimeMillis = f.lastModified();
    }
}
