/*
 * Packs five cleanup routines for a CameraPreview into one Runnable, and the int phase fixed at
 * construction picks which one run() performs. Phases 0 and 3 each stop a HandlerThread. Phase 1
 * calls acquire() on the preview's cameraLock. Phase 2 closes the camera device and the capture
 * session, and any other phase closes only the device. Every phase reads and writes fields of the
 * shared controller, so anything closed here is also cleared for every other holder of that
 * controller.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * One Runnable type for several CameraPreview cleanup steps, selected by phase.
 */
public final class CameraCleanupTask implements Runnable {

    public final int phase;
    public final CameraPreview controller;

    public CameraCleanupTask(CameraPreview controller, int phase) {
        super();
        this.phase = phase;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Phase 0 runs captureTask on the calling thread and posts previewTask to the background
        // handler. It then runs captureTask a second time, followed by sessionTimeout and
        // reconfigureTask. Only after all of them does it call quit(), which drops any messages
        // still queued on closeThread.
        switch (phase) {
            case 0:
                CameraPreview controller = this.controller;
                CameraCleanupTask captureTask = controller.captureTask;
                captureTask.run();

                Handler backgroundHandler = controller.backgroundHandler;
                Runnable previewTask = controller.previewTask;
                backgroundHandler.post(previewTask);

                captureTask.run();
                controller.sessionTimeout.run();
                controller.reconfigureTask.run();

                HandlerThread closeThread = controller.closeThread;
                closeThread.quit();
                break;
            case 1:
                controller = this.controller;
                // An interrupt is logged and swallowed, so run() returns normally without the lock
                // having been acquired.
                try {
                    controller.cameraLock.acquire();
                } catch (InterruptedException e) {
                    CameraPreview.logError("closeAcquire interrupted" + e.getMessage());
                    e.printStackTrace();
                }
                break;
            case 2:
                controller = this.controller;
                CameraDevice cameraDevice = controller.cameraDevice;
                // Each field is nulled right after closing, so a later phase 2 or default run
                // skips objects that are already closed.
                if (cameraDevice != null) {
                    cameraDevice.close();
                    controller.cameraDevice = null;
                }

                CameraCaptureSession captureSession = controller.captureSession;
                if (captureSession != null) {
                    captureSession.close();
                    controller.captureSession = null;
                }
                break;
            case 3:
                // join() waits until previewThread has ended, so run on previewThread itself it
                // would never return.
                closeThread = this.controller.previewThread;
                closeThread.quitSafely();
                try {
                    closeThread.join();
                } catch (InterruptedException e) {
                    CameraPreview.logError("closeThread error interrupted join " + e.getMessage());
                    e.printStackTrace();
                }
                break;
            default:
                controller = this.controller;
                CameraDevice device = controller.cameraDevice;
                if (device != null) {
                    device.close();
                    controller.cameraDevice = null;
                }
        }
    }
}
