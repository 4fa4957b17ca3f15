// Stand-in for com.google.android.material.snackbar.Snackbar (Material Components): a message bar with an optional action button.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Snackbar extends BaseTransientBottomBar {

    public boolean hasAction;

    private Snackbar(ViewGroup parent, SnackbarContentLayout content, int duration) {
        super(parent, content, duration);
    }

    /** A bar for the nearest CoordinatorLayout above view, else the window's content frame, else the outermost FrameLayout. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        View candidate = view;
        while (candidate != null) {
            if (candidate instanceof CoordinatorLayout) {
                parent = (ViewGroup) candidate;
                break;
            }
            if (candidate instanceof FrameLayout) {
                parent = (ViewGroup) candidate;
                if (candidate.getId() == android.R.id.content) {
                    break;
                }
            }
            candidate = candidate.getParent() instanceof View ? (View) candidate.getParent() : null;
        }
        // With no FrameLayout or CoordinatorLayout above view, parent is null and this throws
        // NullPointerException; Material throws IllegalArgumentException.
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setText(text);
        return new Snackbar(parent, content, duration);
    }
}
