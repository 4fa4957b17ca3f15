// Stand-in for androidx.camera.core.impl.utils.CompareSizesByArea (AndroidX CameraX).
package app.sorting;

import android.util.Size;
import java.util.Comparator;

public class SortComparator implements Comparator<Size> {
    public final int kind;

    /**
     * Ignores kind: always ascending by area, while CameraX's comparator can reverse.
     */
    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Size a, Size b) {
        return Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
    }
}
