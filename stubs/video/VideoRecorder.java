// Stand-in for androidx.camera.video.Recorder (AndroidX CameraX camera-video). No encoder: the state machine
// and the events are the recorder's; stopping writes a small placeholder MP4 to the output file.
package video;

import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Unlike CameraX's Recorder, nothing is encoded: every finished recording writes the same fixed
 * bytes to its file, however long it ran. The file-size and duration limits in its output options
 * are never read, so no recording ends for reaching a limit.
 */
public class VideoRecorder {
    public final Object lock = new Object();
    public long recordingCounter;
    public RecorderState state = RecorderState.CONFIGURING;
    public RecordingRecord activeRecord;
    public RecordingRecord pendingRecord;
    /** Recorder's SequentialExecutor; tasks run at once on the calling thread. */
    public final Executor sequentialExecutor = Runnable::run;
    /** The MediaSpec observable; currentValue reads it. */
    public Object mediaSpec;
    public boolean audioSilenced;
    private boolean configured;

    public VideoRecorder(Object mediaSpec) {
        this.mediaSpec = mediaSpec;
    }

    /** StateObservable value of the media spec. */
    public static Object currentValue(Object observable) {
        // Returns its argument unchanged, so mediaSpec holds the spec itself, while CameraX reads
        // the current value out of a StateObservable.
        return observable;
    }

    public void setState(RecorderState newState) {
        synchronized (lock) {
            state = newState;
        }
    }

    /** The video capture was bound: the recorder is configured and starts a recording that waits. */
    void onConfigured() {
        synchronized (lock) {
            configured = true;
            if (state == RecorderState.CONFIGURING) setState(RecorderState.IDLING);
            else if (state == RecorderState.PENDING_RECORDING || state == RecorderState.PENDING_PAUSED) {
                sequentialExecutor.execute(new RecorderTask(this, 0));
            }
        }
    }

    /** The video capture was unbound: a running recording ends with ERROR_SOURCE_INACTIVE, keeping its file. */
    void onSourceInactive() {
        RecordingRecord record;
        synchronized (lock) {
            configured = false;
            record = activeRecord;
            if (record == null) {
                if (pendingRecord == null) setState(RecorderState.CONFIGURING);
                return;
            }
        }
        finishActive(record, FinalizeEvent.ERROR_SOURCE_INACTIVE);
    }

    /** A recording that could not start is finalized with the error at once. */
    public void failRecording(RecordingRecord record, int error) {
        record.post(new FinalizeEvent(record.options, Uri.EMPTY, error, null));
    }

    /** RecorderTask kinds 0 and 1: the pending recording becomes the active one. */
    void startPending() {
        RecordingRecord record;
        boolean paused;
        synchronized (lock) {
            record = pendingRecord;
            if (record == null || activeRecord != null) return;
            paused = state == RecorderState.PENDING_PAUSED;
            if (!paused && state != RecorderState.PENDING_RECORDING) return;
            pendingRecord = null;
            activeRecord = record;
            setState(paused ? RecorderState.PAUSED : RecorderState.RECORDING);
        }
        record.post(new StartEvent(record.options));
        record.post(new RecordEvent.Status(record.options));
        if (paused) record.post(new PauseEvent(record.options));
    }

    /** Recording.pause(). */
    void pause(ActiveRecording recording) {
        synchronized (lock) {
            if (sameRecording(recording, pendingRecord) && state == RecorderState.PENDING_RECORDING) {
                setState(RecorderState.PENDING_PAUSED);
            } else if (sameRecording(recording, activeRecord) && state == RecorderState.RECORDING) {
                setState(RecorderState.PAUSED);
                sequentialExecutor.execute(new RecorderTask(this, activeRecord, 0));
            }
        }
    }

    /** Recording.stop(): a pending recording ends without data, an active one writes its file. */
    void stop(ActiveRecording recording) {
        RecordingRecord pending = null;
        synchronized (lock) {
            if (sameRecording(recording, pendingRecord)) {
                pending = pendingRecord;
                pendingRecord = null;
                setState(configured ? RecorderState.IDLING : RecorderState.CONFIGURING);
            } else if (sameRecording(recording, activeRecord)
                    && (state == RecorderState.RECORDING || state == RecorderState.PAUSED)) {
                setState(RecorderState.STOPPING);
                sequentialExecutor.execute(new RecorderTask(this, activeRecord, 2));
            }
        }
        if (pending != null) {
            pending.post(new FinalizeEvent(pending.options, Uri.EMPTY, FinalizeEvent.ERROR_NO_VALID_DATA,
                    new RuntimeException("Recording was stopped before any data could be produced.")));
        }
    }

    /** RecorderTask kind 2: the active recording ends and the placeholder video is written to its file. */
    void finishActive(RecordingRecord record, int error) {
        File file = record.options.getFile();
        Throwable cause = null;
        // The same bytes are written whatever error ends the recording, including
        // ERROR_SOURCE_INACTIVE, and an existing file is overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(android.util.Base64.decode(PLACEHOLDER_MP4, android.util.Base64.DEFAULT));
        } catch (IOException e) {
            error = 1;
            cause = e;
        }
        synchronized (lock) {
            if (activeRecord == record) activeRecord = null;
            setState(configured ? RecorderState.IDLING : RecorderState.CONFIGURING);
        }
        record.post(new FinalizeEvent(record.options, cause == null ? Uri.fromFile(file) : Uri.EMPTY, error, cause));
    }

    public static boolean sameRecording(ActiveRecording recording, Object record) {
        return record instanceof RecordingRecord && recording != null
                && ((RecordingRecord) record).recordingId == recording.recordingId;
    }

    /** A 664-byte MP4 (ISO base media, one 16x16 MPEG-4 video track of one sample, 1 s). */
    private static final String PLACEHOLDER_MP4 = "AAAAGGZ0eXBpc29tAAACAGlzb21tcDQxAAACcm1vb3YAAABsbXZoZAAAAAAAAAAAAAAAAAAAA+gAAAPoAAEAAAEAAAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAAAAAQAAAAAAAAAAAAAAAAAAQAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAIAAAH+dHJhawAAAFx0a2hkAAAAAwAAAAAAAAAAAAAAAQAAAAAAAAPoAAAAAAAAAAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAAAAAQAAAAAAAAAAAAAAAAAAQAAAAAAQAAAAEAAAAAABmm1kaWEAAAAgbWRoZAAAAAAAAAAAAAAAAAAAA+gAAAPoVcQAAAAAAC1oZGxyAAAAAAAAAAB2aWRlAAAAAAAAAAAAAAAAVmlkZW9IYW5kbGVyAAAAAUVtaW5mAAAAFHZtaGQAAAABAAAAAAAAAAAAAAAkZGluZgAAABxkcmVmAAAAAAAAAAEAAAAMdXJsIAAAAAEAAAEFc3RibAAAAIlzdHNkAAAAAAAAAAEAAAB5bXA0dgAAAAAAAAABAAAAAAAAAAAAAAAAAAAAAAAQABAASAAAAEgAAAAAAAAAAQAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAABj//wAAACNlc2RzAAAAAAMVAAEABA0gEQAAAAAAAAAAAAAABgECAAAAGHN0dHMAAAAAAAAAAQAAAAEAAAPoAAAAFHN0c3MAAAAAAAAAAQAAAAEAAAAcc3RzYwAAAAAAAAABAAAAAQAAAAEAAAABAAAAGHN0c3oAAAAAAAAAAAAAAAEAAAAGAAAAFHN0Y28AAAAAAAAAAQAAApIAAAAObWRhdAAAAbYQAA==";
}
