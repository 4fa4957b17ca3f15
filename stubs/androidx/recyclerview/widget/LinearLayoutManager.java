// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX RecyclerView): the orientation of a RecyclerView's list.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;

    public LinearLayoutManager(Context context) {
        this.orientation = VERTICAL;
    }

    public int getOrientation() {
        return orientation;
    }
}
