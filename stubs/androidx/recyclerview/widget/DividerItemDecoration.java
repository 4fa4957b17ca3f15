// Stand-in for androidx.recyclerview.widget.DividerItemDecoration (AndroidX RecyclerView): the theme's list divider under each item of a vertical list.
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private final Drawable divider;

    /** Only a VERTICAL list is drawn here: a divider under each item. */
    public DividerItemDecoration(Context context, int orientation) {
        // HORIZONTAL throws here; AndroidX supports it.
        if (orientation != VERTICAL) {
            throw new IllegalArgumentException("Only VERTICAL is supported here");
        }
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        if (divider == null) {
            return;
        }
        int height = Math.max(divider.getIntrinsicHeight(), 1);
        // Stops at the first position without a view holder and draws over each item's bottom edge
        // without reserving space; AndroidX walks the attached children and adds item offsets.
        for (int i = 0; parent.findViewHolderForAdapterPosition(i) != null; i++) {
            View item = parent.findViewHolderForAdapterPosition(i).itemView;
            divider.setBounds(item.getLeft(), item.getBottom() - height, item.getRight(), item.getBottom());
            divider.draw(canvas);
        }
    }
}
