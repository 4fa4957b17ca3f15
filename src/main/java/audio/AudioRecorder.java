package audio;

/**
 * The name RecorderInfoListener knows the app's audio recorder by; app.audio.AudioRecorder does
 * the work.
 */
public abstract class AudioRecorder {

    public abstract void stop();
}
