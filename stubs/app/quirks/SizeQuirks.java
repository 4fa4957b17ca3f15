// Stand-in for the CameraX camera2 repeating-stream size workaround (AndroidX CameraX): no quirk here.
package app.quirks;

import android.util.Size;
import app.sorting.SortComparator;
import java.util.Comparator;

public class SizeQuirks {
    public static final Comparator<Size> SIZE_COMPARATOR = new SortComparator(0);
    public static final Size THRESHOLD_SIZE = new Size(320, 240);

    public Object quirk;
}
