package media;

/** The name RecordViewModel knows the app's audio recorder by; app.audio.AudioRecorder does the work. */
public class AudioRecorder extends app.audio.AudioRecorder {

    public AudioRecorder(int maxDurationSeconds) {
        super(maxDurationSeconds);
    }
}
