package app.camera;

/**
 * Insert statements for two tables: kind 0 writes FavEntity rows and any other kind writes
 * UserSymbol rows.
 */
public final class FavInsertAdapter extends t2.d_2 {

    public final int kind;

    public FavInsertAdapter(t2.n_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String b() {
        switch (kind) {
            case 0:
                // nullif turns id 0 into NULL so the database assigns the id. OR ABORT fails the
                // statement when it hits a conflict.
                return "INSERT OR ABORT INTO `FavEntity` (`id`,`json`) VALUES (nullif(?, 0),?)";
            default:
                // A row that breaks a uniqueness constraint is skipped, and the stored row is
                // kept.
                return "INSERT OR IGNORE INTO `UserSymbol` (`id`,`audio`,`image`,`audioMD5`,`imageMD5`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    public final void d(x2.j_2 statement, Object obj) {
        // Parameter indices are 1-based and follow the column order in b(). Every nullable field
        // is checked before it is bound.
        switch (kind) {
            case 0:
                FavEntity favEntity = (FavEntity) obj;
                // id is a primitive long, so a new entity's 0 goes through nullif.
                statement.i(1, favEntity.id);
                if (favEntity.json == null) {
                    statement.m(2);
                    return;
                } else {
                    statement.h(2, favEntity.json);
                    return;
                }
            default:
                SymbolEntry symbolEntry = (SymbolEntry) obj;
                if (symbolEntry.id == null) {
                    statement.m(1);
                } else {
                    statement.h(1, symbolEntry.id);
                }
                if (symbolEntry.audio == null) {
                    statement.m(2);
                } else {
                    statement.h(2, symbolEntry.audio);
                }
                if (symbolEntry.image == null) {
                    statement.m(3);
                } else {
                    statement.h(3, symbolEntry.image);
                }
                if (symbolEntry.audioMD5 == null) {
                    statement.m(4);
                } else {
                    statement.h(4, symbolEntry.audioMD5);
                }
                if (symbolEntry.imageMD5 == null) {
                    statement.m(5);
                } else {
                    statement.h(5, symbolEntry.imageMD5);
                }
        }
    }

}
