package app.camera;

import android.media.MediaRecorder;

public final class RecorderInfoListener implements android.media.MediaRecorder.OnInfoListener {

    public final audio.AudioRecorder rec;

    public RecorderInfoListener(audio.AudioRecorder parent) {
        rec = parent;
    }

    @Override
    public final void onInfo(MediaRecorder recorder, int type, int extra) {
        audio.AudioRecorder parent = rec;
        // Throws NullPointerException if no recorder was given. Only the max-duration info stops
        // it; every other info code is ignored.
        parent.getClass();
        if (MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED == type) {
            common.AppUtils.log("AudioRecord onInfo stop");
            parent.stop();
        }
    }
}
