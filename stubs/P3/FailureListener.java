// Stand-in for com.google.android.gms.tasks.OnFailureListener (Google Play services Tasks).
package P3;

public interface FailureListener {
    void onFailure(Exception e);
}
