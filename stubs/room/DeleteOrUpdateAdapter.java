// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter (Room).
package room;

import sqlite.Connection;
import sqlite.SqlStatement;

public abstract class DeleteOrUpdateAdapter extends app.camera.SymbolDao {

    public DeleteOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract String createQuery();

    public abstract void bind(Connection statement, Object entity);

    @Override
    public final String b() {
        return createQuery();
    }

    @Override
    public int handle(Object entity) {
        SqlStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
