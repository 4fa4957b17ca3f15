// Stand-in for androidx.recyclerview.widget.DividerItemDecoration (AndroidX RecyclerView): the theme's list divider under each item of a vertical list.
package decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerDecoration(Context context) {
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
        for (int i = 0; parent.findViewHolderForAdapterPosition(i) != null; i++) {
            View item = parent.findViewHolderForAdapterPosition(i).itemView;
            divider.setBounds(item.getLeft(), item.getBottom() - height, item.getRight(), item.getBottom());
            divider.draw(canvas);
        }
    }
}
