// Stand-in for androidx.activity.result.ActivityResultCallback (AndroidX Activity); d = onActivityResult.
package e;

public interface b_2<O> {
    void d(O result);
}
