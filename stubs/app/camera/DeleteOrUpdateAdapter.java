// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter (Room), under another name; room.DeleteOrUpdateAdapter does the work.
package app.camera;

public abstract class DeleteOrUpdateAdapter extends t2.u_2 {

    public DeleteOrUpdateAdapter(t2.n_2 database) {
        super(database);
    }

    /** Binds the entity into the statement, runs it and returns the number of rows changed. */
    public abstract int handle(Object entity);
}
