// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX RecyclerView): a RecyclerView's vertical list.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * The body is empty; AndroidX's constructor sets a vertical orientation and no reverse layout.
     */
    public LinearLayoutManager(Context context) {
    }
}
