/*
 * Holds at most one MediaRecorder at a time. prepare releases any earlier recorder before it
 * builds a new one for the file, and stop takes the recorder out of the field before stopping it,
 * so a second stop finds nothing. The recording file sits in a static field that all instances
 * share, and stop uses it to delete a file that could not be finished.
 */
package app.audio;

import android.media.MediaRecorder;

import app.camera.RecorderInfoListener;

import logging.Logger;

import java.io.File;

/**
 * Records a symbol's sound with a MediaRecorder (AAC in MPEG-4, the .m4a files of VCSymAdd).
 * start(File) only prepares a recorder for the file; RecordViewModel starts it when the countdown
 * reaches REC_START and stops it at STOPPED. The recorder stops by itself at the maximum duration
 * (RecorderInfoListener).
 */
public class AudioRecorder {

    /** The file of the current recording; RecordViewModel watches it. */
    public static File outputFile;

    /**
     * In seconds; prepare multiplies by 1000 for setMaxDuration, so 30 gives 30000 ms.
     */
    public final int maxDurationSeconds;
    public MediaRecorder mediaRecorder;

    public AudioRecorder(int maxDurationSeconds) {
        this.maxDurationSeconds = maxDurationSeconds;
    }

    /** Returns 1 when a recorder for the file is prepared, 0 otherwise. */
    public int start(File file) {
        // Set before preparing, so outputFile names the file even when prepare fails and returns
        // 0.
        outputFile = file;
        return prepare(file);
    }

    /** Returns 1 when a recorder for the file is prepared, 0 otherwise (no recorder is kept). */
    public int prepare(File file) {
        // Releasing first means a repeated start leaves no earlier recorder unreleased; with a
        // null file this only clears the recorder.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (file == null) {
            return 0;
        }
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getPath());
            recorder.setMaxDuration(maxDurationSeconds * 1000);
            recorder.setOnInfoListener(new RecorderInfoListener(this));
            recorder.prepare();
        } catch (Exception e) {
            Logger.log("AudioRecord prepare error " + e.getMessage());
            // On any setup failure the half-configured recorder is released, and mediaRecorder
            // stays null as it was cleared above.
            recorder.release();
            return 0;
        }
        mediaRecorder = recorder;
        return 1;
    }

    /** Stops and releases the recorder. A failed stop leaves no usable file, so the file is deleted. */
    public void stop() {
        MediaRecorder recorder = mediaRecorder;
        if (recorder == null) {
            return;
        }
        // Cleared before stopping, so a repeated stop returns at the null check and does not stop
        // the same recorder twice.
        mediaRecorder = null;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Logger.log("AudioRecord stop error " + e.getMessage());
            if (outputFile != null) {
                outputFile.delete();
            }
        } finally {
            // Release runs whether stop succeeded or threw.
            recorder.release();
        }
    }
}
