// Stand-in for androidx.sqlite.db.SupportSQLiteQuery (AndroidX SQLite).
package androidx.sqlite.db;

public interface SupportSQLiteQuery {

    String getSql();

    void bindTo(SupportSQLiteProgram statement);
}
