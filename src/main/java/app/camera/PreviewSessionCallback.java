/*
 * onConfigured keeps the session and starts its repeating request, and only after that succeeds
 * does it start a recorder that has not started yet. It then marks started and recording, so a
 * later configure will not start the recorder again. A failed configure or request goes through
 * the controller's releaseTask. onClosed always gives back the lock and is the one place that
 * clears recording and announces a stop.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Capture-session callback of a CameraPreview (kind 0, the only kind the code makes). A configured
 * session runs the controller's request repeatedly and, when recording, starts the recorder and
 * posts onRecordStart. A closed session gives back cameraLock, which close() waits for, and
 * posts onRecordStop if a recording ran.
 */
public final class PreviewSessionCallback extends CameraCaptureSession.StateCallback {

    public final int kind;
    public final CameraPreview controller;

    public PreviewSessionCallback(int kind, CameraPreview controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        CameraPreview c = controller;
        // The camera was closed while the session was being made.
        if (c.cameraDevice == null) {
            return;
        }
        c.captureSession = session;
        try {
            // No capture callback is given; the request repeats on the background handler until
            // the session closes.
            session.setRepeatingRequest(c.requestBuilder.build(), null, c.backgroundHandler);
        } catch (Exception e) {
            CameraPreview.logError("cameraSession setRepeatingRequest " + e.getMessage());
            c.releaseTask.run();
            return;
        }
        VideoRecorder recorder = c.recorder;
        if (c.recordingEnabled && recorder != null && !recorder.started) {
            try {
                recorder.recorder.start();
            } catch (RuntimeException e) {
                CameraPreview.logError("recStart error " + e.getMessage());
                // A failed recorder start keeps the preview running; started and recording stay
                // false, so no start is announced and onClosed posts no stop.
                return;
            }
            recorder.started = true;
            c.recording = true;
            if (c.onRecordStart != null && c.recordHandler != null) {
                // Posted rather than run, so the listener runs on the record handler's thread; it
                // is skipped if either is missing.
                c.recordHandler.post(c.onRecordStart);
            }
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        CameraPreview.logError("cameraSession onConfigureFailed");
        controller.releaseTask.run();
    }

    @Override
    public void onClosed(CameraCaptureSession session) {
        CameraPreview c = controller;
        // Released on every close, recording or not, so a waiting close() can go on.
        c.cameraLock.release();
        if (c.recording) {
            c.recording = false;
            if (c.onRecordStop != null && c.recordHandler != null) {
                c.recordHandler.post(c.onRecordStop);
            }
        }
    }
}
