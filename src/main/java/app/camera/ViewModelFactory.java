/*
 * Gives a view model the application's primary executor and a SymbolRepository shared across the
 * process, created lazily with double-checked locking.
 */
package app.camera;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import eu.dalvifen.hockey.Ap;
import eu.dalvifen.hockey.MoreDatabase;

import java.util.concurrent.Executor;

public final class ViewModelFactory extends AndroidViewModel
{
	public final SymbolRepository repository;
	public final Executor executor;
    
    public ViewModelFactory(Application application) {
        super(application);
        final Ap app = (Ap)application;
        this.executor = (Executor)app.getExecutors().primary;
        MoreDatabase database = app.getDatabase2();
        HttpRequest moreFile = app.httpRequest;
		// The lock is taken only while no instance exists. The first constructor's database and
		// httpRequest build the repository, and every later instance reuses it whatever its own
		// values are.
		if (SymbolRepository.instance == null) {
			synchronized (SymbolRepository.class) {
				if (SymbolRepository.instance == null) {
					SymbolRepository.instance = new SymbolRepository(database, moreFile);
				}
			}
		}
		this.repository = SymbolRepository.instance;
    }
}
