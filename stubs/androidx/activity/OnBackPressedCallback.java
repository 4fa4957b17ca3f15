// Stand-in for androidx.activity.OnBackPressedCallback (AndroidX Activity).
package androidx.activity;

public abstract class OnBackPressedCallback {
    private boolean enabled;
    /**
     * Holds only the latest registration's removal, whereas AndroidX's remove() cancels every
     * registration.
     */
    Runnable removal;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void remove() {
        if (removal != null) removal.run();
    }

    public abstract void handleOnBackPressed();
}
