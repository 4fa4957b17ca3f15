/*
 * Stops the owning AudioRecorder, after logging, when MediaRecorder reports that the maximum
 * duration was reached; all other info codes are ignored.
 */
package app.camera;

import android.media.MediaRecorder;

import app.audio.AudioRecorder;
import logging.Logger;

public final class RecorderInfoListener implements android.media.MediaRecorder.OnInfoListener {

    public final AudioRecorder rec;

    public RecorderInfoListener(AudioRecorder parent) {
        rec = parent;
    }

    @Override
    public final void onInfo(MediaRecorder recorder, int type, int extra) {
        AudioRecorder parent = rec;
        parent.getClass();
        // extra is unused; only the type code decides.
        if (MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED == type) {
            Logger.log("AudioRecord onInfo stop");
            parent.stop();
        }
    }
}
