/*
 * Room shared statement that deletes every row of the UserSymbol table each time it is executed.
 */
package app.camera;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUserSymbolsQuery extends SharedSQLiteStatement {

    public DeleteUserSymbolsQuery(final RoomDatabase db) {
        super(db);
    }

    /**
     * SQL run by this statement.
     */
    @Override
    public final String createQuery() {
        return "DELETE FROM UserSymbol";
    }
}
