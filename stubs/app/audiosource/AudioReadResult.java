// Stand-in for androidx.camera.video.internal.audio.AudioStream.PacketInfo (AndroidX CameraX camera-video).
package app.audiosource;

public class AudioReadResult {
    public final int bytesRead;
    public final long timestampNanos;

    public AudioReadResult(int bytesRead, long timestampNanos) {
        this.bytesRead = bytesRead;
        this.timestampNanos = timestampNanos;
    }
}
