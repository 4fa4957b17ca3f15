// Stand-in for androidx.room.EntityInsertionAdapter (Room).
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {

    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * There are no insert methods here, unlike Room.
     */
    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
