// Stand-in for androidx.fragment.app.BackStackRecord (AndroidX Fragment): a fragment transaction.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class BackStackRecord {
    static final int OP_ADD = 1, OP_REPLACE = 2, OP_REMOVE = 3, OP_DETACH = 6, OP_ATTACH = 7, OP_SET_PRIMARY_NAV = 8;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        Fragment oldPrimary;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    public final FragmentManager manager;
    final List<Op> ops = new ArrayList<>();
    boolean addToBackStack;
    String name;
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd). */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int cmd) {
        // No checks here: a fragment's tag or container id is overwritten silently, where
        // AndroidX's doAddOp throws an IllegalStateException on changing either.
        if (tag != null) fragment.tag = tag;
        if (containerViewId != 0) fragment.id = fragment.containerId = containerViewId;
        ops.add(new Op(cmd, fragment));
    }

    public BackStackRecord add(int containerViewId, Fragment fragment, String tag) {
        doAddOp(containerViewId, fragment, tag, OP_ADD);
        return this;
    }

    public BackStackRecord add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public BackStackRecord replace(int containerViewId, Fragment fragment, String tag) {
        // A zero container id is taken here; AndroidX's replace throws an IllegalArgumentException
        // for it.
        doAddOp(containerViewId, fragment, tag, OP_REPLACE);
        return this;
    }

    public BackStackRecord remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    public BackStackRecord detach(Fragment fragment) {
        ops.add(new Op(OP_DETACH, fragment));
        return this;
    }

    public BackStackRecord attach(Fragment fragment) {
        ops.add(new Op(OP_ATTACH, fragment));
        return this;
    }

    public BackStackRecord setPrimaryNavigationFragment(Fragment fragment) {
        ops.add(new Op(OP_SET_PRIMARY_NAV, fragment));
        return this;
    }

    public BackStackRecord setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        // Ignores all four animation ids; AndroidX's setCustomAnimations stores them for the ops
        // added after the call.
        return this;
    }

    public BackStackRecord addToBackStack(String name) {
        addToBackStack = true;
        this.name = name;
        return this;
    }

    /** Runs on the main thread after this call. */
    public int commitInternal(boolean allowStateLoss) {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        return manager.enqueue(this);
    }

    public int commit() {
        return commitInternal(false);
    }

    public int commitAllowingStateLoss() {
        return commitInternal(true);
    }

    public void commitNow() {
        if (addToBackStack) throw new IllegalStateException("This transaction is already being added to the back stack");
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        manager.run(this);
    }

    /** Runs the operations; a replace becomes the removal of the container's fragments and an add. */
    void execute() {
        List<Op> expanded = new ArrayList<>();
        for (Op op : ops) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_REPLACE:
                    for (Fragment old : new ArrayList<>(manager.added)) {
                        if (old != f && old.containerId == f.containerId) {
                            Op removal = new Op(OP_REMOVE, old);
                            expanded.add(removal);
                            manager.removeFragment(old, addToBackStack);
                        }
                    }
                    expanded.add(new Op(OP_ADD, f));
                    if (!manager.added.contains(f)) manager.addFragment(f);
                    break;
                case OP_ADD:
                    expanded.add(op);
                    manager.addFragment(f);
                    break;
                case OP_REMOVE:
                    expanded.add(op);
                    manager.removeFragment(f, addToBackStack);
                    break;
                case OP_DETACH:
                    expanded.add(op);
                    f.detached = true;
                    manager.moveToState(f);
                    break;
                case OP_ATTACH:
                    expanded.add(op);
                    f.detached = false;
                    manager.moveToState(f);
                    break;
                case OP_SET_PRIMARY_NAV:
                    op.oldPrimary = manager.primaryNavigationFragment;
                    expanded.add(op);
                    manager.primaryNavigationFragment = f;
                    break;
                default:
                    break;
            }
        }
        ops.clear();
        ops.addAll(expanded);
    }

    /** Undoes the operations, last first. */
    void executePop() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD: manager.removeFragment(f, false); break;
                case OP_REMOVE: manager.addFragment(f); break;
                case OP_DETACH: f.detached = false; manager.moveToState(f); break;
                case OP_ATTACH: f.detached = true; manager.moveToState(f); break;
                case OP_SET_PRIMARY_NAV: manager.primaryNavigationFragment = op.oldPrimary; break;
                default: break;
            }
        }
    }
}
