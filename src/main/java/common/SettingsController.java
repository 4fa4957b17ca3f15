package common;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.camera.HttpRequest;
import app.camera.SymbolEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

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
        Cursor cursor = com.bumptech.glide.c_2.u((RoomDatabase) dao.roomDatabase, query);
        try {
            int id = android.support.v4.media.session.b_2.o(cursor, "id");
            int audio = android.support.v4.media.session.b_2.o(cursor, "audio");
            int image = android.support.v4.media.session.b_2.o(cursor, "image");
            int audioMd5 = android.support.v4.media.session.b_2.o(cursor, "audioMD5");
            int imageMd5 = android.support.v4.media.session.b_2.o(cursor, "imageMD5");
            List<SymbolEntry> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new SymbolEntry(text(cursor, id), text(cursor, audio), text(cursor, image),
                        text(cursor, audioMd5), text(cursor, imageMd5)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    private static String text(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getString(column);
    }
}
