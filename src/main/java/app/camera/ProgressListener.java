/*
 * Single-method callback through which a caller reports an integer progress value.
 */
package app.camera;

public interface ProgressListener {
    void onProgress(int progress);
}
