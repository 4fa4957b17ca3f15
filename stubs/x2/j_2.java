// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (AndroidX SQLite), obfuscated bind names; sqlite.SqlStatement implements it.
package x2;

public interface j_2 {

    /** bindLong */
    void i(int index, long value);

    /** bindNull */
    void m(int index);

    /** bindString */
    void h(int index, String value);
}
