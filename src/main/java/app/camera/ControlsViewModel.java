/*
 * A base view model that pairs a live-data holder with the ButtonState that writes into it, both
 * made once per model.
 */
package app.camera;

/**
 * A view model with one button whose state a Boolean drives (Mapper's last kind): buttonState is
 * published on buttonStateLive each time it changes.
 */
public abstract class ControlsViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.MutableLiveData buttonStateLive = new androidx.lifecycle.MutableLiveData();
    /**
     * Field order builds buttonStateLive first, so ButtonState receives a non-null holder.
     */
    public final ButtonState buttonState = new ButtonState(buttonStateLive);
}
