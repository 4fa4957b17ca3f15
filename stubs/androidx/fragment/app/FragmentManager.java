// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment): moves its fragments through their
// lifecycle with its host (the activity, or the parent fragment for a child manager), runs transactions,
// keeps a back stack and delivers fragment results; saves its fragments and back stack and re-creates them.
// fragment is the parent fragment (getParent), and state the FragmentLifecycleCallbacksDispatcher
// (the app's merged TaskHandler, kind 19), as the merged dispatcher code names them. The options-menu dispatch
// does nothing: no fragment here has an options menu of its own.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentManager {
    public static final String KEY = "android:support:fragments";
    public final FragmentHostCallback holder;
    public final Fragment fragment;
    public app.shared.TaskHandler state;
    public final Fragment parent;
    final List<Fragment> added = new ArrayList<>();
    final List<Fragment> active = new ArrayList<>();
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    private final List<BackStackRecord> pending = new ArrayList<>();
    private final Map<String, Bundle> results = new HashMap<>();
    private final Map<String, FragmentResultListener> resultListeners = new HashMap<>();
    private final Map<String, LifecycleOwner> resultOwners = new HashMap<>();
    Fragment primaryNavigationFragment;
    int mCurState;
    private boolean executing;

    public FragmentManager(FragmentHostCallback holder, Fragment parent) {
        this.holder = holder;
        this.parent = parent;
        fragment = parent;
    }

    public BackStackRecord beginTransaction() {
        return new BackStackRecord(this);
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) if (added.get(i).id == id) return added.get(i);
        for (Fragment f : active) if (f.id == id) return f;
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        for (int i = added.size() - 1; i >= 0; i--) if (tag.equals(added.get(i).tag)) return added.get(i);
        for (Fragment f : active) if (tag.equals(f.tag)) return f;
        return null;
    }

    public Fragment getPrimaryNavigationFragment() {
        return primaryNavigationFragment;
    }

    // ----- transactions
    int enqueue(BackStackRecord record) {
        pending.add(record);
        if (pending.size() == 1) holder.handler.post(this::executePendingTransactions);
        return record.addToBackStack ? backStack.size() : -1;
    }

    public boolean executePendingTransactions() {
        // Called while a transaction runs, this returns false; the library's
        // executePendingTransactions throws IllegalStateException in that case.
        if (executing) return false;
        boolean didSomething = false;
        while (!pending.isEmpty()) {
            run(pending.remove(0));
            didSomething = true;
        }
        return didSomething;
    }

    void run(BackStackRecord record) {
        if (executing) throw new IllegalStateException("FragmentManager is already executing transactions");
        executing = true;
        try {
            record.execute();
            if (record.addToBackStack) backStack.add(record);
        } finally {
            executing = false;
        }
    }

    public boolean popBackStackImmediate() {
        // Pops only this manager's stack; the library's popBackStackImmediate first tries the
        // primary navigation fragment's child manager and returns true if that pops.
        executePendingTransactions();
        if (backStack.isEmpty()) return false;
        BackStackRecord record = backStack.remove(backStack.size() - 1);
        executing = true;
        try {
            record.executePop();
        } finally {
            executing = false;
        }
        return true;
    }

    void addFragment(Fragment f) {
        if (added.contains(f)) throw new IllegalStateException("Fragment already added: " + f);
        if (!active.contains(f)) active.add(f);
        added.add(f);
        f.added = true;
        f.removing = false;
        moveToState(f);
    }

    /** keep: the removal is on the back stack, so the fragment stays created (view destroyed) until popped. */
    void removeFragment(Fragment f, boolean keep) {
        added.remove(f);
        f.added = false;
        f.removing = !keep;
        if (primaryNavigationFragment == f) primaryNavigationFragment = null;
        moveToState(f);
        if (!keep) active.remove(f);
    }

    // ----- saved state
    /** The active fragments (class, tag, ids, arguments, own state) and the back stack's operations. */
    public Bundle saveState() {
        executePendingTransactions();
        Bundle out = new Bundle();
        ArrayList<Bundle> list = new ArrayList<>();
        for (Fragment f : active) {
            Bundle b = new Bundle();
            b.putString("class", f.getClass().getName());
            b.putString("tag", f.tag);
            b.putString("who", f.who);
            b.putIntArray("ids", new int[] {f.id, f.containerId, f.added ? 1 : 0, f.detached ? 1 : 0});
            b.putBundle("arguments", f.mArguments);
            b.putBundle("state", f.performSaveInstanceState());
            list.add(b);
        }
        out.putParcelableArrayList("active", list);
        ArrayList<Bundle> records = new ArrayList<>();
        for (BackStackRecord r : backStack) {
            Bundle b = new Bundle();
            b.putString("name", r.name);
            int[] ops = new int[r.ops.size() * 3];
            for (int i = 0; i < r.ops.size(); i++) {
                BackStackRecord.Op op = r.ops.get(i);
                ops[3 * i] = op.cmd;
                ops[3 * i + 1] = active.indexOf(op.fragment);
                ops[3 * i + 2] = active.indexOf(op.oldPrimary);
            }
            b.putIntArray("ops", ops);
            records.add(b);
        }
        out.putParcelableArrayList("backStack", records);
        out.putInt("primary", active.indexOf(primaryNavigationFragment));
        return out;
    }

    /** Re-creates the saved fragments (they move up with this manager's state) and the back stack. */
    public void restoreState(Bundle in) {
        if (in == null) return;
        for (Bundle b : in.<Bundle>getParcelableArrayList("active")) {
            Fragment f;
            try {
                f = (Fragment) Class.forName(b.getString("class"), true, holder.context.getClassLoader()).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + b.getString("class"), e);
            }
            int[] ids = b.getIntArray("ids");
            f.id = ids[0];
            f.containerId = ids[1];
            f.added = ids[2] == 1;
            f.detached = ids[3] == 1;
            f.tag = b.getString("tag");
            f.who = b.getString("who");
            f.setArguments(b.getBundle("arguments"));
            f.savedState = b.getBundle("state");
            active.add(f);
            if (f.added) added.add(f);
        }
        for (Bundle b : in.<Bundle>getParcelableArrayList("backStack")) {
            BackStackRecord r = new BackStackRecord(this).addToBackStack(b.getString("name"));
            int[] ops = b.getIntArray("ops");
            for (int i = 0; i < ops.length; i += 3) {
                BackStackRecord.Op op = new BackStackRecord.Op(ops[i], active.get(ops[i + 1]));
                if (ops[i + 2] >= 0) op.oldPrimary = active.get(ops[i + 2]);
                r.ops.add(op);
            }
            backStack.add(r);
        }
        int primary = in.getInt("primary");
        if (primary >= 0) primaryNavigationFragment = active.get(primary);
    }

    // ----- state
    /** Moves this manager (and so each of its fragments) to the state of its host. */
    public void dispatchState(int newState) {
        mCurState = newState;
        for (Fragment f : new ArrayList<>(active)) moveToState(f);
        if (newState >= Fragment.STARTED) executePendingTransactions();
    }

    void moveToState(Fragment f) {
        int max = mCurState;
        if (f.detached || !f.added) max = Math.min(max, f.removing ? Fragment.INITIALIZING : Fragment.CREATED);
        moveToState(f, max);
    }

    void moveToState(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING: f.performAttach(holder, this, parent); break;
                case Fragment.ATTACHED: f.performCreate(); break;
                case Fragment.CREATED:
                    if (f.container == null && f.containerId != 0) f.container = findContainer(f.containerId);
                    f.performCreateView();
                    break;
                case Fragment.VIEW_CREATED: f.performStart(); break;
                case Fragment.STARTED: f.performResume(); break;
                default: break;
            }
            f.state++;
        }
        while (f.state > target) {
            switch (f.state) {
                case Fragment.RESUMED: f.performPause(); break;
                case Fragment.STARTED: f.performStop(); break;
                case Fragment.VIEW_CREATED: f.performDestroyView(); break;
                case Fragment.CREATED: f.performDestroy(); break;
                case Fragment.ATTACHED: f.performDetach(); break;
                default: break;
            }
            f.state--;
        }
    }

    private ViewGroup findContainer(int id) {
        View root = parent != null ? parent.getView() : holder.activity.getWindow().getDecorView();
        View container = root == null ? null : root.findViewById(id);
        if (container == null && parent == null) container = holder.activity.findViewById(id);
        // With no matching ViewGroup this gives null and the view goes unattached; the library
        // throws IllegalArgumentException when no view has the container id.
        return container instanceof ViewGroup ? (ViewGroup) container : null;
    }

    // ----- fragment results
    public void setFragmentResult(String key, Bundle result) {
        FragmentResultListener listener = resultListeners.get(key);
        LifecycleOwner owner = resultOwners.get(key);
        if (listener != null && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            listener.onFragmentResult(key, result);
        } else {
            results.put(key, result);
        }
    }

    /** The listener gets a result once its owner is started; it goes away when the owner is destroyed. */
    public void setFragmentResultListener(String key, LifecycleOwner owner, FragmentResultListener listener) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        resultListeners.put(key, listener);
        resultOwners.put(key, owner);
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START && resultListeners.get(key) == listener && results.containsKey(key)) {
                listener.onFragmentResult(key, results.remove(key));
            }
            if (event == Lifecycle.Event.ON_DESTROY && resultListeners.get(key) == listener) {
                resultListeners.remove(key);
                resultOwners.remove(key);
            }
        });
    }

    // ----- options menu
    public final void dispatchCreateOptionsMenu() {
    }

    public final void dispatchPrepareOptionsMenu() {
    }

    public final boolean dispatchOptionsItemSelected() {
        return false;
    }

    public final void dispatchOptionsMenuClosed() {
    }
}
