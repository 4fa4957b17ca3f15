// Stand-in for androidx.camera.core.impl.utils.futures.FutureCallback (CameraX), named ClickListener in the code;
// implementers override one pair of names (onResultReady/onResultError or onSuccess/onFailure), the other maps onto it.
package app.futures;

public interface ClickListener<V> {
    default void onResultReady(V result) {
        onSuccess(result);
    }

    default void onResultError(Throwable t) {
        onFailure(t);
    }

    default void onSuccess(Object result) {
        onResultReady((V) result);
    }

    default void onFailure(Throwable t) {
        onResultError(t);
    }
}
