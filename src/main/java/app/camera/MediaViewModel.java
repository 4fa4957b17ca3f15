/*
 * Plain ViewModel holding two untyped lists and a MutableLiveData, with no behaviour of its own.
 */
package app.camera;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class MediaViewModel extends ViewModel {

    public ArrayList completedItems;

    public ArrayList pendingItems;

    public MutableLiveData liveStatus;
}
