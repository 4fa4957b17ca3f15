// Stand-in for androidx.camera.core.processing.DefaultSurfaceProcessor (AndroidX CameraX): no GL renderer here.
package app.worker;

public class Worker {
    public final Dispatcher dispatcher = new Dispatcher();
    public int openCount;
    public boolean released;

    public void releaseIfIdle() {
        if (openCount <= 0) released = true;
    }

    /** The processor's GL thread work: initialize keeps what it is given. */
    public static class Dispatcher {
        public Object request;
        public Callback callback;

        public void initialize(Object request, Callback callback) {
            this.request = request;
            this.callback = callback;
        }
    }
}
