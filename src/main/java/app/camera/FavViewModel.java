package app.camera;

import android.app.Application;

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
        t2.p_2 query = t2.p_2.a(0, "SELECT * FROM FavEntity ORDER BY id ASC");
        // Live query on the FavEntity table, transformed by Mapper
        this.favorites = androidx.lifecycle.Transformations.switchMap(
                ((t2.n_2) favDao.activity).e.b(new String[]{"FavEntity"}, new QueryCallable(favDao, 3, query)),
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
