package app.camera;

import android.app.Application;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import common.QueryCallable;
import eu.dalvifen.hockey.Ap;
import eu.dalvifen.hockey.MoreDatabase;

import java.util.concurrent.Executor;

/**
 * Exposes the FavEntity rows ordered by id ascending, each passed through Mapper.
 */
public final class FavViewModel extends androidx.lifecycle.AndroidViewModel {

    public final androidx.lifecycle.MutableLiveData favoritesState = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MediatorLiveData favorites;
    public final Executor executor;
    public final PermissionHelper favDao;

    public FavViewModel(Application application) {
        super(application);
        Ap ap = (Ap) application;
        this.executor = (Executor) ap.getExecutors().primary;
        this.favDao = ap.getDatabase2().m();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FavEntity ORDER BY id ASC", 0);
        // Live query on the FavEntity table, transformed by Mapper
        this.favorites = androidx.lifecycle.Transformations.switchMap(
                ((RoomDatabase) favDao.activity).getInvalidationTracker().createLiveData(new String[]{"FavEntity"}, new QueryCallable(favDao, 3, query)),
                new Mapper(0, this));
    }

    /**
     * Runs on MoreDatabase.databaseExecutor, not on the executor held by this model, and not on the
     * caller's thread.
     */
    public final void removeFav(FavEntity favEntity) {
        MoreDatabase.databaseExecutor.execute(new ActionRunnable(this, favEntity, 0));
    }

}
