// Stand-in for an R8 API-24 outline of ProgressBar.setProgress(int, boolean).
package compat;

import android.widget.ProgressBar;

public final class ProgressBarApi24 {
    private ProgressBarApi24() {}

    public static void setProgress(ProgressBar bar, int progress) {
        bar.setProgress(progress, true);
    }
}
