// Stand-in for com.google.firebase.storage.FileDownloadTask (Firebase Storage): copies the local object to a file.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class c_2 extends q_2 {
    public final j_2 ref;
    public final Uri destination;
    /** total byte count */
    public volatile long p = -1;
    private volatile long transferred;

    public c_2(j_2 ref, Uri destination) {
        this.ref = ref;
        this.destination = destination;
    }

    /** schedule */
    public void A() {
        schedule();
    }

    @Override
    void transfer() throws Exception {
        File source = ref.file();
        if (!source.isFile()) {
            // Fails with an IOException; Firebase reports a StorageException with code
            // object-not-found.
            throw new IOException("Object does not exist at location.");
        }
        p = source.length();
        File target = new File(destination.getPath());
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            // Only canceling stops the loop; Firebase can also pause a download.
            while (h != 32 && (n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                transferred += n;
                progress();
            }
        }
    }

    @Override
    p_2 snapshot() {
        return new b_2(this, transferred);
    }
}
