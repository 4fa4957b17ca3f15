// Stand-in for a Firebase Storage success lambda: hands the result to a TaskCompletionSource (setResult).
package com.google.firebase.storage;

import P3.PendingResult;

public class l_2 implements P3.SuccessListener {
    public final int kind;
    public final PendingResult source;

    public l_2(int kind, PendingResult source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onSuccess(Object result) {
        source.setResult(result);
    }
}
