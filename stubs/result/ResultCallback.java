// Stand-in for androidx.activity.result.ActivityResultCallback (AndroidX Activity) under a readable name.
package result;

public interface ResultCallback extends e.b_2<Object> {
    void onResult(Object result);

    @Override
    default void d(Object result) {
        onResult(result);
    }
}
