// Stand-in for androidx.room.RoomOpenHelper (Room; a SupportSQLiteOpenHelper.Callback), merged with Media3 MediaMetricsListener.PendingFormatUpdate.
package E5;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b_2 {

    /** RoomOpenHelper.Delegate: the schema side that the generated database supplies. */
    public interface Delegate {
        void createAllTables(SupportSQLiteDatabase db);

        void dropAllTables(SupportSQLiteDatabase db);

        void onCreate(SupportSQLiteDatabase db);

        void onOpen(SupportSQLiteDatabase db);
    }

    /** Room: the database configuration. */
    public Object R;
    /** Room: the Delegate. Media3: the pending Format. */
    public Object S;
    /** Media3: the selection reason. */
    public int Q;
    public int version;
    public String sessionId;

    /** Room: (identity, schema version). */
    public b_2(int identity, int version) {
        this.Q = identity;
        this.version = version;
    }

    /** Media3: PendingFormatUpdate(format, selectionReason, sessionId). */
    public b_2(Object format, int selectionReason, String sessionId) {
        this.S = format;
        this.Q = selectionReason;
        this.sessionId = sessionId;
    }

    /**
     * Room writes its identity hash between these two calls; this does not.
     */
    public void onCreate(SupportSQLiteDatabase db) {
        Delegate delegate = (Delegate) S;
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    /** No migrations are given, so an older schema is dropped and made again. */
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        Delegate delegate = (Delegate) S;
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }

    /**
     * Room first checks the stored identity hash, throwing on a mismatch; this does not.
     */
    public void onOpen(SupportSQLiteDatabase db) {
        ((Delegate) S).onOpen(db);
    }
}
