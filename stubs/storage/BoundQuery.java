// Stand-in for androidx.room.RoomSQLiteQuery (Room): an SQL string and its bound arguments.
package storage;

import android.database.sqlite.SQLiteProgram;

public class BoundQuery {

    private final String sql;
    private final Object[] args;

    protected BoundQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static BoundQuery acquire(int argCount, String sql) {
        return new BoundQuery(argCount, sql);
    }

    public String getSql() {
        return sql;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** There is no pool of queries to give this one back to. */
    public void release() {
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, (String) args[i]);
            }
        }
    }
}
