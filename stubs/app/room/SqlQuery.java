// Stand-in for androidx.room.RoomSQLiteQuery (Room), under another name; storage.BoundQuery does the work.
package app.room;

public class SqlQuery extends storage.BoundQuery {

    protected SqlQuery(int argCount, String sql) {
        super(argCount, sql);
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }
}
