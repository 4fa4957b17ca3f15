// Stand-in for androidx.room.RoomSQLiteQuery (Room), under its obfuscated name; storage.BoundQuery does the work.
package t2;

public class p_2 extends storage.BoundQuery {

    protected p_2(int argCount, String sql) {
        super(argCount, sql);
    }

    /** acquire */
    public static p_2 a(int argCount, String sql) {
        return new p_2(argCount, sql);
    }
}
