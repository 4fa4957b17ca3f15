// Stand-in for androidx.room.RoomDatabase (Room), under another name; room.RoomDatabase does the work.
package store;

public abstract class StoreDatabase extends room.RoomDatabase {
}
