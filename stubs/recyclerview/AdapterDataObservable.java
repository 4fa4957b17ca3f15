// Stand-in for androidx.recyclerview.widget.RecyclerView.AdapterDataObservable (AndroidX RecyclerView): hands an adapter's change notices to its RecyclerViews.
package recyclerview;

import java.util.ArrayList;
import java.util.List;

public class AdapterDataObservable {

    /** RecyclerView.AdapterDataObserver */
    public abstract static class Observer {
        public abstract void onChanged();

        public abstract void onItemRangeChanged(int positionStart, int itemCount, Object payload);

        public abstract void onItemRangeInserted(int positionStart, int itemCount);

        public abstract void onItemRangeRemoved(int positionStart, int itemCount);

        public abstract void onItemMoved(int fromPosition, int toPosition);
    }

    private final List<Observer> observers = new ArrayList<>();

    public void registerObserver(Observer observer) {
        observers.add(observer);
    }

    public void unregisterObserver(Observer observer) {
        observers.remove(observer);
    }

    public void notifyChanged() {
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).onChanged();
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).onItemRangeInserted(positionStart, itemCount);
        }
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).onItemRangeRemoved(positionStart, itemCount);
        }
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).onItemMoved(fromPosition, toPosition);
        }
    }
}
