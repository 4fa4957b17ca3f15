/*
 * Runs the bound Room query against the favourites DAO's database and turns each cursor row into a
 * FavEntity made of an id and a nullable json. The DAO object supplies the database through its
 * activity field. The cursor is always closed, even when a column is missing or a read throws.
 */
package common;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.camera.FavEntity;
import app.camera.PermissionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * The favourites DAO's live query: each call reads the FavEntity rows of the query. Kind 3 is the
 * only kind built. The query stays bound for the next call.
 */
public final class QueryCallable implements Callable<List<FavEntity>> {
    public final Object dao;
    public final int kind;
    public final RoomSQLiteQuery query;

    public QueryCallable(Object dao, int kind, RoomSQLiteQuery query) {
        this.dao = dao;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public List<FavEntity> call() {
        // The DAO must be a PermissionHelper whose activity field holds the RoomDatabase, or one
        // of the two casts throws ClassCastException.
        RoomDatabase database = (RoomDatabase) ((PermissionHelper) dao).activity;
        Cursor cursor = DBUtil.query(database, query);
        try {
            // A missing id or json column throws IllegalArgumentException before any row is read,
            // and the finally block still closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            // The list is sized to the row count so it never grows, and an empty result gives an
            // empty list, never null.
            List<FavEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A SQL NULL in json stays null in the entity; getString is called only for cells
                // that hold a value.
                list.add(new FavEntity(cursor.getLong(idIndex), cursor.isNull(jsonIndex) ? null : cursor.getString(jsonIndex)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
