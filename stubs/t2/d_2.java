// Stand-in for androidx.room.EntityInsertionAdapter (Room), under its obfuscated name (what the generated adapters extend).
package t2;

import sqlite.SqlStatement;

public abstract class d_2 extends app.camera.ConnectionPool {

    public d_2(n_2 database) {
        super(database);
    }

    /** bind */
    public abstract void d(x2.j_2 statement, Object entity);

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        d(statement, entity);
    }
}
