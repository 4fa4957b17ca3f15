// Stand-in for androidx.room.EntityInsertionAdapter (Room), under another name; t2.d_2 (what the generated adapters extend) maps bind onto d.
package app.camera;

import sqlite.SqlStatement;

public abstract class InsertAdapter extends t2.u_2 {

    public InsertAdapter(t2.n_2 database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, Object entity);
}
