/*
 * View model holding two input live data, each wrapped by a ButtonState output, plus three
 * independent live data slots, all made once at construction.
 */
package app.camera;

public final class ShiftsViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.MutableLiveData leftInput = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData rightInput = new androidx.lifecycle.MutableLiveData();
    /**
     * Field initialisers run in declaration order, so the inputs must stay declared above the
     * outputs or ButtonState would receive null.
     */
    public final ButtonState leftOutput = new ButtonState(leftInput);
    public final ButtonState rightOutput = new ButtonState(rightInput);
    public final androidx.lifecycle.MutableLiveData firstLive             = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData secondLive            = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData thirdLive             = new androidx.lifecycle.MutableLiveData();
}
