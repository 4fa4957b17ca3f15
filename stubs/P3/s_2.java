// Stand-in for the Google Play services Tasks Task implementation, under its short name.
package P3;

public class s_2 extends TaskResultImpl {

    /** addOnSuccessListener */
    public TaskResult e(SuccessListener listener) {
        return addSuccessListener(listener);
    }

    /** addOnFailureListener */
    public TaskResult c(FailureListener listener) {
        return addFailureListener(listener);
    }
}
