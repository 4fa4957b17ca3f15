// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (Google DataTransport),
// the scheduler's name: runs a critical section.
package app.transport.store;

import app.actions.ActionTask;
import app.transport.sync.TransactionGuard;

public class LocalEventStore implements TransactionGuard {
    public synchronized void runGuarded(ActionTask action) {
        action.perform();
    }
}
