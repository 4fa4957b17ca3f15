/*
 * Holds two live values for a screen: a flag that observers can read at once, and a message that
 * they first see when it is set.
 */
package app.camera;

/**
 * isActive starts as Boolean.FALSE, while message has no initial value.
 */
public final class MainViewModel extends androidx.lifecycle.ViewModel {

    public final androidx.lifecycle.MutableLiveData isActive = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData message = new androidx.lifecycle.MutableLiveData();

    public MainViewModel() {
        super();
    }
}
