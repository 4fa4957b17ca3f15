package app.camera;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import eu.dalvifen.hockey.R;

public class ConfirmDialog extends Y0.m_2 {
    /** Request key the button result is delivered under */
    public String requestKey;

    @Override
    public final Dialog W(Bundle savedInstanceState) {
        final Context ctx = l();
        // Without a context, the base dialog is returned instead.
        if (ctx == null) {
            return super.W(savedInstanceState);
        }
        final h.g_2 builder;
        builder = new h.g_2(ctx);
        h.d_2 ab = builder.a;
        ab.d = ab.a.getText(R.string.warning);
        ab.f = ab.a.getText(R.string.confirm_text);
        return builder
                .setPositiveButton(R.string.discard, new DialogButtonListener(this, 0))
                .setNegativeButton(R.string.cancel, new DialogButtonListener(this, 1))
                .create();
    }
}
