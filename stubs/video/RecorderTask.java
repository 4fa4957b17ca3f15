// Stand-in for the Runnables androidx.camera.video.Recorder posts on its sequential executor (AndroidX CameraX
// camera-video). (recorder, 0/1): start the pending recording (1 after an error reset); (recorder, record,
// 0/1/2): pause, resume or stop the active one.
package video;

public class RecorderTask implements Runnable {
    private final VideoRecorder recorder;
    private final RecordingRecord record;
    private final int kind;

    public RecorderTask(VideoRecorder recorder, int kind) {
        this(recorder, null, kind);
    }

    public RecorderTask(VideoRecorder recorder, RecordingRecord record, int kind) {
        this.recorder = recorder;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Without a record the kind is ignored, so kinds 0 and 1 both only start the pending
        // recording.
        if (record == null) {
            recorder.startPending();
            return;
        }
        switch (kind) {
            case 0:
                record.post(new PauseEvent(record.options));
                break;
            case 1:
                record.post(new ResumeEvent(record.options));
                record.post(new RecordEvent.Status(record.options));
                break;
            default:
                recorder.finishActive(record, FinalizeEvent.ERROR_NONE);
                break;
        }
    }
}
