/*
 * Runs the bound Room query on the user-symbol DAO's database and maps the five text columns of
 * each row to a SymbolEntry. Column positions are looked up by name once per call, so the query
 * may return its columns in any order. The cursor is closed whether the mapping ends normally or
 * throws.
 */
package common;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.camera.HttpRequest;
import app.camera.SymbolEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * The UserSymbol DAO's live query: each call reads the rows of the query as symbol entries. Kind 4
 * is the only kind built. The query stays bound for the next call.
 */
public final class SettingsController implements Callable<List<SymbolEntry>> {
    public final HttpRequest dao;
    public final int kind;
    public final RoomSQLiteQuery query;

    public SettingsController(HttpRequest dao, int kind, RoomSQLiteQuery query) {
        this.dao = dao;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public List<SymbolEntry> call() {
        // The DAO's roomDatabase field must hold a RoomDatabase, or the cast throws
        // ClassCastException.
        Cursor cursor = DBUtil.query((RoomDatabase) dao.roomDatabase, query);
        try {
            // Each of the five lookups throws IllegalArgumentException when the query lacks that
            // column, and this happens before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int audio = CursorUtil.getColumnIndexOrThrow(cursor, "audio");
            int image = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int audioMd5 = CursorUtil.getColumnIndexOrThrow(cursor, "audioMD5");
            int imageMd5 = CursorUtil.getColumnIndexOrThrow(cursor, "imageMD5");
            List<SymbolEntry> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Every column, id included, is read through text, so a NULL cell reaches the
                // entry as null. The arguments follow the order id, audio, image, audioMD5,
                // imageMD5.
                list.add(new SymbolEntry(text(cursor, id), text(cursor, audio), text(cursor, image),
                        text(cursor, audioMd5), text(cursor, imageMd5)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * Checks isNull before getString so that a NULL cell always maps to null.
     */
    private static String text(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getString(column);
    }
}
