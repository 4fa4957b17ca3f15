// Stand-in for com.google.firebase.storage.UploadTask (Firebase Storage): copies a file into the local bucket.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class v_2 extends q_2 {
    public final j_2 ref;
    private final Uri source;
    /** total byte count */
    public volatile long n = -1;
    private volatile long transferred;

    public v_2(j_2 ref, Uri source) {
        this.ref = ref;
        this.source = source;
    }

    /** schedule */
    public void C() {
        schedule();
    }

    @Override
    void transfer() throws Exception {
        File target = ref.file();
        target.getParentFile().mkdirs();
        File part = new File(target.getPath() + ".part");
        // The size and bytes come straight from the source path, so only file: URIs work;
        // Firebase's putFile also reads content: URIs.
        n = new File(source.getPath()).length();
        try (InputStream in = new FileInputStream(source.getPath());
             OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[64 * 1024];
            int k;
            while (h != 32 && (k = in.read(buf)) > 0) {
                out.write(buf, 0, k);
                transferred += k;
                progress();
            }
        }
        if (h == 32 || !part.renameTo(target)) {
            part.delete();
        }
    }

    @Override
    p_2 snapshot() {
        return new u_2(this, transferred);
    }
}
