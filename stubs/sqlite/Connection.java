// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (AndroidX SQLite), bind side; sqlite.SqlStatement implements it.
package sqlite;

public interface Connection {

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
