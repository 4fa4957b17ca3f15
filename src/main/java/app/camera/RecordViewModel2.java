package app.camera;

/**
 * isActive starts as Boolean.FALSE, while message has no initial value.
 */
public final class RecordViewModel2 extends androidx.lifecycle.ViewModel {

    public final androidx.lifecycle.MutableLiveData isActive = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData message = new androidx.lifecycle.MutableLiveData();

    public RecordViewModel2() {
        super();
    }
}
