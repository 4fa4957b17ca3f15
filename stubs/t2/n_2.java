// Stand-in for androidx.room.RoomDatabase (Room), under its obfuscated name; room.RoomDatabase does the work.
package t2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class n_2 {

    /** The invalidation tracker (set by room.RoomDatabase). */
    public k_2 e;

    /** createInvalidationTracker */
    public abstract k_2 c();

    /** createOpenHelper */
    public abstract w2.a_2 d(b_2 config);

    /** getAutoMigrations */
    public abstract List e(LinkedHashMap specs);

    /** getRequiredAutoMigrationSpecs */
    public abstract Set g();

    /** getRequiredTypeConverters */
    public abstract Map h();
}
