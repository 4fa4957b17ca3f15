// Stand-in for androidx.camera.core.impl.utils.futures.AsyncFunction (CameraX).
package app.futures;

public interface AsyncTransform {
    app.pending.PendingFuture apply(Object input) throws Exception;
}
