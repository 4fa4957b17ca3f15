// Stand-in for com.google.firebase.storage.FileDownloadTask.TaskSnapshot (Firebase Storage).
package com.google.firebase.storage;

public class b_2 extends p_2 {
    public final c_2 c;

    b_2(c_2 task, long bytesTransferred) {
        super(bytesTransferred);
        c = task;
    }
}
