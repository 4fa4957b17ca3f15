/*
 * Turns an input into live output by kind. For a list, it schedules a CancelTimerTask on the
 * target's executor and returns the target's live state at once, before the task has run. For a
 * Boolean, it sets the button state's enabled flag, notifies that state's observers and posts it
 * to the live value it returns.
 */
package app.camera;

import androidx.arch.core.util.Function;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * kind 0 expects a FavViewModel, kind 1 an HttpRequest and any other kind a ControlsViewModel. A
 * mismatch throws ClassCastException.
 */
public final class Mapper implements Function {
    public final int kind;
    public final Object target;

    public Mapper(int i, Object o) {
        kind = i;

        target = o;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                List list = (List) o;
                FavViewModel viewModel = (FavViewModel) target;
                // getClass here acts only as a null check, throwing NullPointerException when the
                // target is null.
                viewModel.getClass();
                CancelTimerTask task = new CancelTimerTask(viewModel, 0, list);
                viewModel.executor.execute(task);
                return viewModel.favoritesState;
            case 1:
                List list2 = (List) o;
                HttpRequest databaseHolder = (HttpRequest) target;
                databaseHolder.getClass();
                CancelTimerTask runnable = new CancelTimerTask(databaseHolder, 1, list2);
                ((Executor) databaseHolder.executor).execute(runnable);
                return databaseHolder.liveData;
            default:
                Boolean boo = (Boolean) o;
                ControlsViewModel holder = (ControlsViewModel) target;
                holder.getClass();
                boo.booleanValue();
                ButtonState keyState = holder.buttonState;
                keyState.enabled = boo;
                keyState.notifyObservers();
                androidx.lifecycle.MutableLiveData stateLive = holder.buttonStateLive;
                // postValue hands the state to the main thread later, so this can be called from
                // any thread.
                stateLive.postValue(keyState);
                return stateLive;

        }
    }
}
