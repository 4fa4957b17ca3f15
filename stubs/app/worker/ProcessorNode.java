// Stand-in for androidx.camera.core.processing.SurfaceProcessorNode (AndroidX CameraX).
package app.worker;

import java.util.concurrent.atomic.AtomicBoolean;

public class ProcessorNode {
    public final AtomicBoolean released = new AtomicBoolean(false);

    /** Hands an output to the surface processor; with none, the close action runs at once. */
    public void submit(Object onSubmit, Runnable onClose) {
        if (onSubmit instanceof Runnable) ((Runnable) onSubmit).run();
    }
}
