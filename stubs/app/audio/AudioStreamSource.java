// Stand-in for androidx.camera.video.internal.audio.AudioSource (AndroidX CameraX camera-video). Only merged
// library cases reach it; its members keep what they are given.
package app.audio;

import app.audiosource.AudioStreamInput;
import app.encoder.BufferProvider;
import java.util.concurrent.Executor;

public class AudioStreamSource {
    /** Unboxed enum, ordinal + 1: CONFIGURED 1, STARTED 2, RELEASED 3. */
    public int state = 1;
    public boolean started;
    public boolean silenced;
    public boolean retrying;
    public long failedAt;
    public long retryDelayNs;
    public long lastLevelMicros;
    public int bytesPerSample;
    public double level;
    public byte[] silenceBuffer;
    public BufferProvider bufferProvider;
    public BufferProvider provider;
    public AudioStreamInput primaryStream;
    public AudioStreamInput secondaryStream;
    public AudioStreamInput record;
    public AudioStreamInput output;
    public Executor executor;
    public Executor callbackExecutor;
    public app.core.Callback callback;

    public void setState(int state) {
        this.state = state;
    }

    public void resetState() {
        started = false;
        retrying = false;
    }

    public void setBufferProvider(BufferProvider provider) {
        this.bufferProvider = provider;
        this.provider = provider;
    }

    public void applySilenced() {
    }

    /** Asks the provider for the next buffer; with no encoder there is none to ask. */
    public void advance() {
    }
}
