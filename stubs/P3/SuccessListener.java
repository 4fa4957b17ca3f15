// Stand-in for com.google.android.gms.tasks.OnSuccessListener (Google Play services Tasks).
package P3;

public interface SuccessListener {
    void onSuccess(Object result);
}
