/*
 * Declares the Room database class with its file name, a shared instance slot and a four-thread
 * pool for database writes. build returns a new database from Room's builder on every call.
 */
package eu.dalvifen.hockey;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.camera.HttpRequest;
import app.camera.PermissionHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's Room database, schema version 7: the favourites (FavEntity) and the user's recorded
 * symbols (UserSymbol). MoreDatabase_Impl is its generated implementation.
 */
public abstract class MoreDatabase extends RoomDatabase {

    /**
     * This is the file name Room opens, so a different name would point the app at a separate,
     * empty database.
     */
    public static final String NAME = "more_database";

    /** The one database of the process, made by Ap.getDatabase2(). */
    public static volatile MoreDatabase INSTANCE;

    /** Where the app's writes to the database run. */
    public static final ExecutorService databaseExecutor = Executors.newFixedThreadPool(4);

    /**
     * build neither sets nor reads INSTANCE, so keeping a single database per process is left to
     * the caller.
     */
    public static MoreDatabase build(Context context) {
        // No migrations or fallback are added, so Room throws when it finds a stored database with
        // another schema version.
        return Room.databaseBuilder(context, MoreDatabase.class, NAME).build();
    }

    /** The favourites DAO. */
    public abstract PermissionHelper m();

    /** The user-symbol DAO. */
    public abstract HttpRequest n();
}
