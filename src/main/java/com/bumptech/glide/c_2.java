package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/** Static helpers: a Room query, and the shift list of a shared favourite. */
public final class c_2 {

    /** DBUtil.query: runs the bound query on the database. */
    public static Cursor u(RoomDatabase database, RoomSQLiteQuery query) {
        return database.query(query);
    }

    /** A favourite's stored "shift" as the JSON array of shifts that the shift parser reads: a lone shift object is wrapped. */
    public static String z(String shift) {
        return shift.trim().startsWith("[") ? shift : "[" + shift + "]";
    }
}
