/*
 * Holds a button's visibility, enabled and pressed values and posts this same mutable instance to
 * the LiveData after each setter, so observers see the current fields rather than a snapshot.
 */
package app.camera;

import android.view.View;

public final class ButtonState {

    public final androidx.lifecycle.MutableLiveData liveData;

    public Integer visibility;

    public Boolean enabled;

    public Boolean pressed;

    public ButtonState(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    public final void notifyObservers() {
        liveData.postValue(this);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyObservers();
    }

    public final void setVisibility(int visibility) {
        this.visibility = visibility;
        notifyObservers();
    }

    @Override
    public final String toString() {
        // Both visibility and enabled are unboxed here, so both must be set before toString runs;
        // any visibility other than the three View constants prints as unknown.
        String vis = visibility == View.GONE ? "GONE" : "unknown";
        if (visibility == View.INVISIBLE) {
            vis = "INVISIBLE";
        }
        if (visibility == View.VISIBLE) {
            vis = "VISIBLE";
        }
        String enab = "not enabled";
        if (enabled) {
            enab = "enabled";}
        return "btn(" + vis + ", " + enab + ")";
    }
}
