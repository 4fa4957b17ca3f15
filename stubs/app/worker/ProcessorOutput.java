// Stand-in for androidx.camera.core.SurfaceOutput (AndroidX CameraX).
package app.worker;

public class ProcessorOutput {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
