// Stand-in for a Firebase Storage cancel lambda: cancels a CancellationTokenSource.
package com.google.firebase.storage;

import app.callbacks.CancelSource;

public class m_2 implements P3.TaskResult.CancelListener {
    public final CancelSource source;

    public m_2(CancelSource source) {
        this.source = source;
    }

    @Override
    public void onCanceled() {
        source.cancel();
    }
}
