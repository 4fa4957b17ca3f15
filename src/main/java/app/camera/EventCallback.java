/*
 * Callback interface that receives one event as three strings: tag, category and action.
 */
package app.camera;

public interface EventCallback {

    void onEvent(String eventTag, String eventCategory, String eventAction);
}
