/*
 * Holds the UserSymbol data layer: a live symbol list observed from Room, lookup by id, and two
 * result sources that are merged into one outcome when a save finishes. The fields are untyped,
 * and their meaning depends on the constructor used, since other classes read the same fields
 * under other types. The (MoreDatabase, HttpRequest) constructor wires the LiveData flow.
 * refreshState reads both results, posts a ConsumableEvent and, on success, queues a DatabaseTask
 * insert. The Account constructor fills the fields with an account, a permission set and
 * permission strings instead.
 */
package app.camera;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import cameracore.LensSelector;
import collection.SmallSet;
import common.SettingsController;
import common.TypeChecks;
import eu.dalvifen.hockey.MoreDatabase;
import signin.SignInConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SymbolRepository {
    public static volatile SymbolRepository instance;
    public Object database;
    public Object executor;
    public Object accountState;
    public Object symbolsLiveData;
    public Object cameraLiveData;
    public Object recordingLiveData;
    public Object appContext;

    /**
     * Stores the account and both permission strings, then keeps an unmodifiable copy of the
     * permission set in executor.
     */
    public SymbolRepository(Account account, SmallSet permissions, String audioPermission, String videoPermission) {
        SignInConfig defaults = SignInConfig.DEFAULT;

        this.symbolsLiveData = account;

        // A null permission set becomes the empty set, so the copy below never sees null.
        Set<String> perms = permissions == null ? Collections.emptySet() : Collections.unmodifiableSet((Set<String>) permissions);
        this.accountState = perms;

        Map<?, ?> levels = Collections.emptyMap();
        this.cameraLiveData = audioPermission;
        this.recordingLiveData = videoPermission;

        this.database = defaults;
        HashSet<String> requested = new HashSet<>(perms);
        for (Object level : levels.values()) {
            TypeChecks.check(level);
            throw null;
        }
        this.executor = Collections.unmodifiableSet(requested);
    }

    /**
     * Publishes a combined result only once both the recording and camera states are set for the
     * same save (request id). Otherwise it returns without posting.
     */
    public static void refreshState(SymbolRepository repo) {
        FileResult recording = (FileResult) ((MutableLiveData) repo.recordingLiveData).getValue();
        FileResult camera = (FileResult) ((MutableLiveData) repo.cameraLiveData).getValue();
        // Results are matched on their value field. Example: a recording value of 7 and a camera
        // value of 7 proceed, while 7 and 8, or a source still null, return.
        if (recording == null || camera == null || recording.value != camera.value) return;

        // Status 1 counts as success for each source; any other status makes the combined event a
        // failure with status 2.
        boolean recordingSuccess = recording.status == 1;
        boolean cameraSuccess = camera.status == 1;

        // A fresh random id becomes the new row's id. The recording message fills the audio
        // column, the camera message fills the image column, and both MD5 columns stay null.
        String code = UUID.randomUUID().toString();

        MediatorLiveData accountState = (MediatorLiveData) repo.accountState;
        int key = recording.value;

        if (recordingSuccess && cameraSuccess) {
            accountState.postValue(new ConsumableEvent(new FileResult(key, 1, null)));

            SymbolEntry entry = new SymbolEntry(code, recording.message, camera.message, null, null);
            Executor executor = MoreDatabase.databaseExecutor;
            // Kind 0 makes the task insert the entry.
            DatabaseTask task = new DatabaseTask(repo, entry, 0);
            executor.execute(task);
        } else {
            accountState.postValue(new ConsumableEvent(new FileResult(key, 2, null)));
        }
    }

    public LensSelector selectCamera(boolean next) {
        LensSelector primary = LensSelector.PRIMARY;
        List<LensSelector> availableAudios = Arrays.asList(primary, LensSelector.SECONDARY);
        Context context = (Context) accountState;
        SharedPreferences prefs = context.getSharedPreferences("shared_prefs", 0);
        int saved = prefs.getInt("cameraId", 0);

        // The stored index is wrapped by the list size. Example: a saved value of 3 gives 3 % 2 =
        // 1, which picks SECONDARY.
        LensSelector current = availableAudios.get(saved % availableAudios.size());

        // Resets the stored selection to the first camera.
        if (next) {
            int firstIndex = availableAudios.indexOf(primary);
            SharedPreferences.Editor editor = context.getSharedPreferences("shared_prefs", 0).edit();
            editor.putInt("cameraId", firstIndex);
            editor.apply();
            current = primary;
        }
        return current;
    }

    /**
     * Builds one placeholder per id. Example: {a, b, c} yields IN (?,?,?) bound at indexes 1 to 3.
     * A null set still gets one placeholder bound to NULL, which SQL never matches, so the result
     * is empty.
     */
    public ArrayList findSymbols(Set symbolIds) {
        MoreDatabase migrated = (MoreDatabase) database;
        HttpRequest entity = migrated.n();

        StringBuilder sql = new StringBuilder("SELECT * FROM UserSymbol WHERE id IN (");
        int count = symbolIds == null ? 1 : symbolIds.size();
        int i = 0;
        while (i < count) {
            sql.append("?");
            i++;
            if (i < count) sql.append(",");
        }
        sql.append(")");

        // The argument count sizes the pooled query's bind slots.
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql.toString(), count);
        int arg = 1;
        if (symbolIds == null) {
            stmt.bindNull(1);
        } else {
            // Bind indexes are 1-based, as in SQLite.
            for (Object id : symbolIds) {
                if (id == null) stmt.bindNull(arg);
                else stmt.bindString(arg, (String) id);
                arg++;
            }
        }

        RoomDatabase database = (RoomDatabase) entity.roomDatabase;
        database.assertNotSuspendingTransaction();

        // The cursor and the pooled query are both released in finally, even if a column lookup
        // throws.
        Cursor cursor = DBUtil.query(database, stmt);
        try {
            // Columns are found by name once, so the row loop does not depend on column order.
            int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int colAudio = CursorUtil.getColumnIndexOrThrow(cursor, "audio");
            int colImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int colAudioMd5 = CursorUtil.getColumnIndexOrThrow(cursor, "audioMD5");
            int colImageMd5 = CursorUtil.getColumnIndexOrThrow(cursor, "imageMD5");

            ArrayList result = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                String idVal = cursor.isNull(colId) ? null : cursor.getString(colId);
                String audioVal = cursor.isNull(colAudio) ? null : cursor.getString(colAudio);
                String imageVal = cursor.isNull(colImage) ? null : cursor.getString(colImage);
                String audioMdVal = cursor.isNull(colAudioMd5) ? null : cursor.getString(colAudioMd5);
                String imageMdVal = cursor.isNull(colImageMd5) ? null : cursor.getString(colImageMd5);

                SymbolEntry item = new SymbolEntry(idVal, audioVal, imageVal, audioMdVal, imageMdVal);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            stmt.release();
        }
    }

    /**
     * Sets up a single-thread executor for the repository and a mediator that merges the camera
     * and recording result sources.
     */
    public SymbolRepository(MoreDatabase db, HttpRequest entity) {
        this.executor = Executors.newSingleThreadExecutor();
        MediatorLiveData state = new MediatorLiveData();
        this.accountState = state;
        MutableLiveData<FileResult> cameraLive = new MutableLiveData<>();
        this.cameraLiveData = cameraLive;
        MutableLiveData<FileResult> recordingLive = new MutableLiveData<>();
        this.recordingLiveData = recordingLive;

        this.database = db;
        this.appContext = entity;

        HttpRequest holder = db.n();

        // The query is wrapped in LiveData from the invalidation tracker, so it reruns whenever
        // UserSymbol changes, including after DatabaseTask writes.
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire("SELECT * FROM UserSymbol ORDER BY id ASC", 0);

        String[] tables = new String[]{"UserSymbol"};
        SettingsController fetcher = new SettingsController(holder, 4, stmt);

        // Each emitted list passes through Mapper, built with the HttpRequest, which chooses the
        // LiveData that observers actually receive.
        this.symbolsLiveData = androidx.lifecycle.Transformations.switchMap(
                ((RoomDatabase) holder.roomDatabase).getInvalidationTracker().createLiveData(tables, fetcher),
                new Mapper(1, entity));

        // Both result sources feed the mediator through the same kind of observer, so a change to
        // either one reaches this repository.
        state.addSource(cameraLive, new ObserverAdapter(2, this));
        state.addSource(recordingLive, new ObserverAdapter(2, this));
    }

    /**
     * Leaves every field null.
     */
    public SymbolRepository() {
    }
}
