// Stand-in for com.google.android.gms.tasks.Continuation (Google Play services Tasks).
package P3;

public interface a_2 {
    /** then(Task) */
    Object k(i task) throws Exception;
}
