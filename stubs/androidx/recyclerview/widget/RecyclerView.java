// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView): makes one ViewHolder per item, in order, in a scrolling linear list (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {

    public static final int NO_POSITION = -1;

    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final LinearLayout content;
    private Adapter adapter;
    private LayoutManager layoutManager;
    private boolean hasFixedSize;
    private boolean bindPending;
    /** Set by setAdapter and notifyDataSetChanged: every holder is made again at the next layout. */
    private boolean dataSetChanged;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataSetChanged = true;
            scheduleBind();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (dataSetChanged) {
                return;
            }
            for (int i = positionStart; i < positionStart + itemCount && i < holders.size(); i++) {
                ViewHolder holder = holders.get(i);
                holder.needsBind = true;
                if (payload != null) {
                    holder.payloads.add(payload);
                }
            }
            scheduleBind();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (dataSetChanged) {
                return;
            }
            insertHolders(positionStart, itemCount);
            scheduleBind();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (dataSetChanged) {
                return;
            }
            for (int i = 0; i < itemCount && positionStart < holders.size(); i++) {
                ViewHolder holder = holders.remove(positionStart);
                holder.owner = null;
                content.removeView(holder.itemView);
            }
            scheduleBind();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (dataSetChanged) {
                return;
            }
            ViewHolder holder = holders.remove(fromPosition);
            holders.add(toPosition, holder);
            content.removeView(holder.itemView);
            content.addView(holder.itemView, toPosition);
            scheduleBind();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                // Decorations are drawn after the children, so they land over them; in AndroidX,
                // ItemDecoration.onDraw runs before the children are drawn and onDrawOver runs
                // after.
                for (ItemDecoration decoration : decorations) {
                    decoration.onDraw(canvas, RecyclerView.this);
                }
            }
        };
        content.setOrientation(LinearLayout.VERTICAL);
        content.setWillNotDraw(false);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * The layout manager is stored but never consulted: items always stack vertically in a
     * ScrollView, unlike AndroidX, where the layout manager positions and recycles the children.
     */
    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        ViewGroup scroller = new ScrollView(getContext());
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        removeAllViews();
        scroller.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        observer.onChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * The flag is stored but never read here; AndroidX uses it to avoid requesting a full layout
     * when only item ranges change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        content.invalidate();
    }

    /** The holder shown for that adapter position, or null. */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /** Binds as a real RecyclerView does, at layout time, once the positions are final. */
    private void scheduleBind() {
        bindPending = true;
        requestLayout();
        content.invalidate();
    }

    private void bindPendingHolders() {
        if (!bindPending) {
            return;
        }
        bindPending = false;
        if (dataSetChanged) {
            dataSetChanged = false;
            for (ViewHolder holder : holders) {
                holder.owner = null;
            }
            holders.clear();
            content.removeAllViews();
            if (adapter != null) {
                insertHolders(0, adapter.getItemCount());
            }
        }
        for (int i = 0; i < holders.size(); i++) {
            ViewHolder holder = holders.get(i);
            if (holder.needsBind) {
                holder.needsBind = false;
                List<Object> payloads = new ArrayList<>(holder.payloads);
                holder.payloads.clear();
                adapter.onBindViewHolder(holder, i, payloads);
            }
        }
    }

    private void insertHolders(int positionStart, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            // The view type is always 0 here, unlike AndroidX, which passes the adapter's
            // getItemViewType for the position; this stub's Adapter has no getItemViewType.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.owner = this;
            holder.needsBind = true;
            holders.add(positionStart + i, holder);
            content.addView(holder.itemView, positionStart + i);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        bindPendingHolders();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        bindPendingHolders();
        super.onLayout(changed, left, top, right, bottom);
    }

    /** RecyclerView.Adapter: makes and binds the holders of its items and tells the RecyclerView of changes. */
    public abstract static class Adapter<VH extends ViewHolder> {

        private final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.unregisterObserver(observer);
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            mObservable.notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            mObservable.notifyItemRangeRemoved(positionStart, itemCount);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            mObservable.notifyItemMoved(fromPosition, toPosition);
        }
    }

    /** RecyclerView.AdapterDataObserver: told of an adapter's changes. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    /** RecyclerView.AdapterDataObservable: hands an adapter's change notices to its RecyclerViews. */
    static class AdapterDataObservable {

        private final List<AdapterDataObserver> observers = new ArrayList<>();

        void registerObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        void unregisterObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        void notifyChanged() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onChanged();
            }
        }

        void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    /** RecyclerView.ViewHolder: an item's view and its place in the adapter. */
    public abstract static class ViewHolder {

        public final View itemView;
        RecyclerView owner;
        boolean needsBind;
        final List<Object> payloads = new ArrayList<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return owner == null ? NO_POSITION : owner.holders.indexOf(this);
        }

        /** The old name of getAdapterPosition (deprecated; here the same position). */
        @Deprecated
        public final int getPosition() {
            return getAdapterPosition();
        }
    }

    /** RecyclerView.LayoutManager: here only the orientation of a linear list. */
    public abstract static class LayoutManager {
    }

    /** RecyclerView.ItemDecoration: draws over the items. */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas canvas, RecyclerView parent) {
        }
    }
}
