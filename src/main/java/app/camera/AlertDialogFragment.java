package app.camera;

import android.app.Dialog;
import android.os.Bundle;

public class AlertDialogFragment extends Y0.m_2 {
    public String requestKey;

    @Override
    public final Dialog W(Bundle savedInstanceState) {
        // The builder is built from l(), so a null result skips it and returns the superclass
        // dialog unchanged.
        if (l() == null) {
            return super.W(savedInstanceState);
        }

        // Title from the arguments, or the default string
        int titleResId = (V == null)
                ? 2132017274
                : V.getInt("keyTitle");

        h.g_2 builder = new h.g_2(l());
        h.d_2 params = builder.a;
        params.d = params.a.getText(titleResId);
        return builder.setPositiveButton(2132017273, new DialogButtonListener(this, 2))
                .setNegativeButton(2132017272, new DismissListener())
                .create();
    }
}
