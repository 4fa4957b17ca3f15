/*
 * Implements the Room open helper's delegate, creating and dropping the database's two tables.
 * Neither kind nor first is read by these methods.
 */
package eu.dalvifen.hockey;

import E5.b_2;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One class for two roles, chosen by kind: 17 holds ActivityMain's view binding (first is the
 * MotionLayout root); 15 is MoreDatabase's schema (version 7) for the Room open helper.
 */
public final class BindingOrSchema implements b_2.Delegate {

    public final int kind;

    /** Kind 17: the root view. Kind 15: the database. */
    public final Object first;

    public BindingOrSchema(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // UserSymbol is keyed by its text id, so a second row with an existing id conflicts. The
        // four file and checksum columns may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserSymbol` (`id` TEXT NOT NULL, `audio` TEXT, `image` TEXT, "
                + "`audioMD5` TEXT, `imageMD5` TEXT, PRIMARY KEY(`id`))");
        // SQLite AUTOINCREMENT assigns the FavEntity ids and never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json` TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop run on a database where either table is absent.
        db.execSQL("DROP TABLE IF EXISTS `UserSymbol`");
        db.execSQL("DROP TABLE IF EXISTS `FavEntity`");
    }

    /**
     * Nothing extra runs on create or open, because all tables come from createAllTables.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }
}
