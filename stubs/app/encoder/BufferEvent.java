// Stand-in for androidx.camera.video.internal.encoder.InputBuffer (AndroidX CameraX camera-video).
package app.encoder;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class BufferEvent {
    public final AtomicBoolean submitted = new AtomicBoolean(false);
    public ByteBuffer buffer;
    public long timestampMicros;

    /**
     * Unlike CameraX, queues nothing to MediaCodec.
     */
    public boolean submit() {
        return submitted.compareAndSet(false, true);
    }

    public boolean cancel() {
        return submitted.compareAndSet(false, true);
    }
}
