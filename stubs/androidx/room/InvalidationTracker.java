// Stand-in for androidx.room.InvalidationTracker (Room): triggers on the tracked tables mark them in a temp log table; after a write transaction the marked tables' live queries run again.
package androidx.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;


public class InvalidationTracker {

    private static final String[] TRIGGERS = {"UPDATE", "DELETE", "INSERT"};

    private final RoomDatabase database;
    private final String[] tableNames;
    private final List<Tracked> observers = new CopyOnWriteArrayList<>();

    /**
     * shadowTables and viewTables are ignored, so a query on a view is not refreshed by writes to
     * its base tables, unlike Room, which maps views to their tables.
     */
    public InvalidationTracker(RoomDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    /** Makes the modification log and the triggers that fill it, where they are missing. */
    public void syncTriggers(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tableNames.length; id++) {
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(" + id + ", 0)");
            for (String trigger : TRIGGERS) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_" + trigger
                        + "` AFTER " + trigger + " ON `" + tableNames[id] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1"
                        + " WHERE table_id = " + id + " AND invalidated = 0; END");
            }
        }
    }

    public void refreshVersionsAsync() {
        database.getQueryExecutor().execute(this::refreshVersions);
    }

    private synchronized void refreshVersions() {
        Set<String> changed = new HashSet<>();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        syncTriggers(db);
        db.beginTransaction();
        try {
            try (Cursor cursor = db.query("SELECT * FROM room_table_modification_log WHERE invalidated = 1")) {
                while (cursor.moveToNext()) {
                    changed.add(tableNames[cursor.getInt(0)]);
                }
            }
            if (!changed.isEmpty()) {
                db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        for (Tracked tracked : observers) {
            if (tracked.live.get() == null) {
                observers.remove(tracked);
            } else if (!java.util.Collections.disjoint(tracked.tables, changed)) {
                tracked.refresh();
            }
        }
    }

    /** A LiveData with the callable's result, computed on the query executor now and again after each change to the tables. */
    public LiveData createLiveData(String[] tables, Callable computeFunction) {
        // The first computation runs at once, even with no observer; Room's tracking LiveData
        // computes only while it is active.
        MutableLiveData live = new MutableLiveData();
        Tracked tracked = new Tracked(new HashSet<>(Arrays.asList(tables)), live, computeFunction);
        observers.add(tracked);
        tracked.refresh();
        return live;
    }

    private final class Tracked {
        final Set<String> tables;
        final WeakReference<MutableLiveData> live;
        final Callable compute;

        Tracked(Set<String> tables, MutableLiveData live, Callable compute) {
            this.tables = tables;
            this.live = new WeakReference<>(live);
            this.compute = compute;
        }

        void refresh() {
            database.getQueryExecutor().execute(() -> {
                MutableLiveData target = live.get();
                if (target == null) {
                    return;
                }
                try {
                    target.postValue(compute.call());
                } catch (Exception e) {
                    throw new RuntimeException("Exception while computing database live data.", e);
                }
            });
        }
    }
}
