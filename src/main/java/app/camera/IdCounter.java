/*
 * Holds one atomic counter, starting at zero, shared through a static field.
 */
package app.camera;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdCounter {
    public static final AtomicInteger counter = new AtomicInteger(0);
}
