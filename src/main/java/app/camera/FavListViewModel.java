/*
 * Holds history and favourites as LiveData and merges them into mergedData. The constructor
 * submits two ListPublisher tasks, codes 0 and 1, to a single-thread executor, so they run one
 * after the other off the main thread, then adds historyData as a source of mergedData. mergeLists
 * builds a new list with history first and favoritesSource after, skipping a null list or value,
 * and posts it.
 */
package app.camera;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FavListViewModel extends ViewModel {
    public final MutableLiveData historyData;
    public final MutableLiveData favoritesData;
    public final MediatorLiveData mergedData;
    public MediatorLiveData favoritesSource;
    public FavInfo info;
    public int selectedIndex;

    public FavListViewModel() {
        historyData = new MutableLiveData();
        favoritesData = new MutableLiveData();
        mergedData = new MediatorLiveData();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new ListPublisher(this, 0));
        executor.submit(new ListPublisher(this, 1));
        // Both tasks still run; the worker thread ends after them.
        executor.shutdown();
        // Only historyData is added as a source here; favoritesSource is read by mergeLists but
        // not registered in this constructor.
        mergedData.addSource(historyData, new ObserverAdapter(10, this));
    }

    public static void mergeLists(FavListViewModel viewModel) {
        ArrayList list = new ArrayList();
        LiveData history = viewModel.historyData;
        if (history.getValue() != null)
            list.addAll((Collection) history.getValue());
        LiveData favSrc = viewModel.favoritesSource;
        if (favSrc != null && favSrc.getValue() != null)
            list.addAll((Collection) viewModel.favoritesSource.getValue());
        // postValue lets mergeLists run on any thread; observers receive the list on the main
        // thread.
        viewModel.mergedData.postValue(list);
    }
}
