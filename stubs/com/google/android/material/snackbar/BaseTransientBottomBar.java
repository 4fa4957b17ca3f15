// Stand-in for com.google.android.material.snackbar.BaseTransientBottomBar (Material Components): a bar added at the bottom of a parent, removed after its duration.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseTransientBottomBar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    /** The one bar shown at a time (SnackbarManager). */
    private static BaseTransientBottomBar current;

    public final Context context;
    /** The bar itself; its child 0 is the content view. */
    public final FrameLayout view;
    private final ViewGroup parent;
    private final int duration;
    private final Runnable timeout = () -> dispatchDismiss(2);

    protected BaseTransientBottomBar(ViewGroup parent, SnackbarContentLayout content, int duration) {
        this.parent = parent;
        this.context = parent.getContext();
        this.duration = duration;
        this.view = new FrameLayout(context);
        view.setBackgroundColor(Color.DKGRAY);
        view.addView(content);
    }

    public void show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return;
        }
        if (current != null && current != this) {
            current.dispatchDismiss(4);
        }
        current = this;
        if (view.getParent() == null) {
            // The bar is added at once with no slide-in animation, unlike Material.
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (duration != LENGTH_INDEFINITE) {
            view.removeCallbacks(timeout);
            view.postDelayed(timeout, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        dispatchDismiss(3);
    }

    /** Removes the bar; event is the Callback.DISMISS_EVENT_* reason. */
    public void dispatchDismiss(int event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchDismiss(event));
            return;
        }
        view.removeCallbacks(timeout);
        // Removal is immediate and calls no callbacks; Material animates the bar out, then
        // notifies its BaseCallbacks.
        parent.removeView(view);
        if (current == this) {
            current = null;
        }
    }
}
