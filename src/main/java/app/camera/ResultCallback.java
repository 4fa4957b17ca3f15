/*
 * Callback interface that receives a key, a result string and a success flag.
 */
package app.camera;

public interface ResultCallback {

    void onResult(String key, String result, boolean success);
}
