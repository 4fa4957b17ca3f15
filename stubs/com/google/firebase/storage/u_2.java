// Stand-in for com.google.firebase.storage.UploadTask.TaskSnapshot (Firebase Storage).
package com.google.firebase.storage;

public class u_2 extends p_2 {
    public final v_2 c;

    u_2(v_2 task, long bytesTransferred) {
        super(bytesTransferred);
        c = task;
    }
}
