/*
 * Supplies the Room insert SQL and parameter binding for one of two tables, chosen by kind. Kind 0
 * inserts FavEntity rows, and any other kind inserts SymbolEntry rows into UserSymbol. createQuery
 * and bind branch on the same value, so the placeholders and the bound values line up.
 */
package app.camera;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavInsertAdapter extends EntityInsertionAdapter {

    public final int kind;

    public FavInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) stores NULL when the id is 0, which an INTEGER PRIMARY KEY column
                // replaces with a new rowid. OR ABORT makes a conflicting row fail the insert with
                // an error.
                return "INSERT OR ABORT INTO `FavEntity` (`id`,`json`) VALUES (nullif(?, 0),?)";
            default:
                // OR IGNORE skips a row that would break a uniqueness constraint, without raising
                // an error.
                return "INSERT OR IGNORE INTO `UserSymbol` (`id`,`audio`,`image`,`audioMD5`,`imageMD5`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Parameter indices are 1-based and follow the column order in createQuery(). Every nullable field
        // is checked before it is bound.
        switch (kind) {
            case 0:
                // id is a primitive long, so it needs no null check and is always bound as a
                // number.
                FavEntity favEntity = (FavEntity) obj;
                statement.bindLong(1, favEntity.id);
                if (favEntity.json == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, favEntity.json);
                    return;
                }
            default:
                // The object must be a SymbolEntry; any other type throws ClassCastException here.
                SymbolEntry symbolEntry = (SymbolEntry) obj;
                if (symbolEntry.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, symbolEntry.id);
                }
                if (symbolEntry.audio == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, symbolEntry.audio);
                }
                if (symbolEntry.image == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, symbolEntry.image);
                }
                if (symbolEntry.audioMD5 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, symbolEntry.audioMD5);
                }
                if (symbolEntry.imageMD5 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, symbolEntry.imageMD5);
                }
        }
    }

}
