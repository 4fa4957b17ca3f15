// Stand-in for androidx.room.EntityInsertionAdapter (Room), under another name; t2.d_2 does the work.
package app.camera;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ConnectionPool extends InsertAdapter {

    public final storage.LocalDatabase database = (storage.LocalDatabase) super.database;
    public final AtomicBoolean inUse = lock;

    public ConnectionPool(t2.n_2 database) {
        super(database);
    }
}
