// Stand-in for androidx.sqlite.db.SupportSQLiteProgram (AndroidX SQLite): binds the arguments of a statement or query.
package androidx.sqlite.db;

/**
 * There is no bindDouble, bindBlob or clearBindings here.
 */
public interface SupportSQLiteProgram {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);
}
