// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (AndroidX SQLite).
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {

    void execute();

    long executeInsert();

    int executeUpdateDelete();
}
