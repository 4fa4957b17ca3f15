/*
 * Wraps a value that can be taken once: the first consume() returns it, and later calls return
 * null.
 */
package app.camera;

public final class ConsumableEvent {
    public final Object content;
    public boolean consumed = false;

    public ConsumableEvent(Object content) {
        this.content = content;
    }

    public Object consume() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return content;
    }
}
