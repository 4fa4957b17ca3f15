// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter (Room), under another name; room.DeleteOrUpdateAdapter does the work.
package app.camera;

public abstract class SymbolDao extends DeleteOrUpdateAdapter {

    public SymbolDao(t2.n_2 database) {
        super(database);
    }

    /** handle */
    public int delete(Object entity) {
        return handle(entity);
    }
}
