// Stand-in for a node of CameraX's ImagePipeline (AndroidX CameraX).
package app.heartbeat;

public class ProcessingQueue {
    public final int kind;

    public ProcessingQueue(int kind) {
        this.kind = kind;
    }
}
