// Stand-in for androidx.room.RoomSQLiteQuery (Room), under another name; storage.BoundQuery does the work.
package app.room;

public class QueryStatement extends storage.BoundQuery {

    protected QueryStatement(int argCount, String sql) {
        super(argCount, sql);
    }

    public static QueryStatement acquire(int argCount, String sql) {
        return new QueryStatement(argCount, sql);
    }
}
