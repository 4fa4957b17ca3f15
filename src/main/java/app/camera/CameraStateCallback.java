/*
 * Receives camera2 device state events and routes them by the kind fixed at construction. Kind 0
 * builds a single-surface capture session for a CameraPreview once the device opens. On
 * disconnect, error or a failed session setup, it runs the preview's releaseTask instead. Kind 1
 * forwards each event, in list order, to its own copy of the callbacks it was built with. Other
 * kinds treat target as an X4.b_2: disconnect and error call notifyListeners and then
 * drainPending, and for kind 2 a close runs drainPending alone.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.media.MediaRecorder;
import android.os.Handler;
import android.view.Surface;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

/**
 * Behaviour depends on kind. Kind 0 drives the CameraPreview target, and kind 1 forwards to a
 * list of callbacks. Any other kind casts target to X4.b_2.
 */
public final class CameraStateCallback extends CameraDevice.StateCallback {

    /**
     * The list constructor always sets 1; the two-argument constructor leaves the value to the
     * caller.
     */
    public final int kind;
    public final Object target;

    public CameraStateCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Copies the list and leaves out every t.G_2 instance, so later changes to the caller's list
     * do not reach this fan-out.
     */
    public CameraStateCallback(ArrayList<CameraDevice.StateCallback> callbacks) {
        super();
        this.kind = 1;

        ArrayList<CameraDevice.StateCallback> completedTarget = new ArrayList<>();

        for (CameraDevice.StateCallback next: callbacks) {
            if (!(next instanceof t.G_2)) {
                completedTarget.add(next);
            }
        }
        this.target = completedTarget;
    }

    @Override
    public final void onDisconnected(CameraDevice device) {
        switch (kind) {
            case 0:
                CameraPreview.logError("CameraDevice error onDisconnected");
                ((CameraPreview) target).releaseTask.run();
                break;
            case 1:
                for (CameraDevice.StateCallback cb: (ArrayList<CameraDevice.StateCallback>) target) {
                    cb.onDisconnected(device);
                }
                break;
            default:
                notifyListeners();
                drainPending();
        }
    }

    @Override
    public final void onError(CameraDevice device, int error) {
        switch (kind) {
            case 0:
                CameraPreview.logError("CameraDevice error " + error);
                ((CameraPreview) target).releaseTask.run();
                break;
            case 1:
                for (CameraDevice.StateCallback cb: (ArrayList<CameraDevice.StateCallback>) target) {
                    cb.onError(device, error);
                }
                break;
            default:
                notifyListeners();
                drainPending();
        }
    }

    @Override
    public void onClosed(CameraDevice camera) {
        // Only kinds 1 and 2 act on close; kind 0 and kinds above 2 fall through to the platform
        // default.
        switch (kind) {
            case 1:
                for (CameraDevice.StateCallback cb: (ArrayList<CameraDevice.StateCallback>) target) {
                    cb.onClosed(camera);
                }
                break;
            case 2:
                drainPending();
                break;
            default:
                super.onClosed(camera);
        }
    }

    /**
     * Under the lock on target's b field, takes the list returned by s() and empties the e, c and
     * d sets. It then calls o() on each entry after the lock is released, so none of those calls
     * runs while the lock is held. Each entry must be a t.d0_2, or the cast in the loop throws.
     */
    public void drainPending() {
        ArrayList callbacks;
        synchronized ((((X4.b_2) target).b )) {
            callbacks = ((X4.b_2) target).s();
            ((LinkedHashSet) ((X4.b_2) target).e).clear();
            ((LinkedHashSet) ((X4.b_2) target).c).clear();
            ((LinkedHashSet) ((X4.b_2) target).d).clear();
        }

        for (t.d0_2 callback : (ArrayList<t.d0_2>) callbacks) {
            callback.o();
        }
    }

    /**
     * Under the same lock, copies the union of the e and c sets into a new LinkedHashSet, which
     * drops duplicates and keeps first-seen order. That snapshot goes, with code 19, into a c.m_2
     * run on the executor in target's a field. Later changes to the sets do not affect the
     * snapshot.
     */
    public void notifyListeners() {
        AbstractCollection listeners = new LinkedHashSet<>();
        synchronized ((((X4.b_2) target).b)) {
            listeners.addAll((LinkedHashSet) ((X4.b_2) target).e);
            listeners.addAll((LinkedHashSet) ((X4.b_2) target).c);
        }

        ((Executor) ((X4.b_2) target).a).execute(new c.m_2(19, listeners));
    }

    @Override
    public final void onOpened(CameraDevice device) {
        // Kinds other than 0 and 1 ignore onOpened.
        switch (kind) {
            case 0:
                CameraPreview controller;
                controller = (CameraPreview) target;
                // The device is stored first because the request builders below are created from
                // controller.cameraDevice.
                controller.cameraDevice = device;
                Handler handler = controller.backgroundHandler;
                PreviewSessionCallback sessionCallback = controller.stopTask;

                // Any failure below leaves the block and releases the camera
                session:
                {
                    // The recording path sends frames to the MediaRecorder's input surface using
                    // TEMPLATE_RECORD. The preview path wraps the TextureView's texture using
                    // TEMPLATE_PREVIEW.
                    if (controller.recordingEnabled) {
                        VideoRecorder recorder = controller.recorder;
                        if (recorder == null ) {
                            CameraPreview.logError("cameraSession error getSurface"); break session;
                        }

                        MediaRecorder mr = recorder.recorder;
                        if (mr.getSurface() == null) {
                            CameraPreview.logError("cameraSession error getSurface" );
                            break session;
                        }
                        Surface surface = mr.getSurface();
                        try {
                            controller.requestBuilder = controller.cameraDevice.
                                    createCaptureRequest(CameraDevice.TEMPLATE_RECORD);// CameraAccessException
                        } catch (CameraAccessException ex) {
                            CameraPreview.logError("cameraSession CameraAccessException"); ex.printStackTrace();
                            break session;
                        }
                        controller.requestBuilder.addTarget(surface);
                        try {
                            // On success, the return below skips the release. The outcome of the
                            // session is then reported to stopTask on backgroundHandler.
                            controller.cameraDevice.createCaptureSession(
                                    Collections.singletonList(surface), sessionCallback, handler); // CameraAccessException
                        } catch (CameraAccessException ex) {
                            CameraPreview.logError("cameraSession CameraAccessException"); ex.printStackTrace();
                            break session;
                        }
                        return;
                    } else {
                        SurfaceTexture texture = controller.textureView.getSurfaceTexture();
                        if (texture == null) {
                            CameraPreview.logError("cameraSession texture");
                            break session;
                        }
                        // The buffer is sized to previewSize before the Surface is made, so the
                        // camera writes frames at the preview size.
                        texture.setDefaultBufferSize(
                                controller.previewSize.getWidth(), controller.previewSize.getHeight());
                        Surface surface = new Surface(texture);
                        try {
                            controller.requestBuilder = controller.cameraDevice.
                                    createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW); // CameraAccessException
                        } catch (CameraAccessException ex) {
                            CameraPreview.logError("cameraSession CameraAccessException"); ex.printStackTrace();
                            // The Surface created in this branch is released on each failure after
                            // its creation.
                            surface.release();
                            break session;
                        }
                        controller.requestBuilder.addTarget(surface);
                        try {
                            controller.cameraDevice.createCaptureSession(
                                    Collections.singletonList(surface), sessionCallback, handler); // CameraAccessException
                        } catch (CameraAccessException ex) {
                            CameraPreview.logError("cameraSession CameraAccessException"); ex.printStackTrace();
                            surface.release();
                            break session;
                        }
                        return;
                    }
                }
                // Reached only through a break out of session, since both success paths return
                // first.
                CameraPreview.logError("CameraDevice error session");
                controller.releaseTask.run();
                break;
            case 1:
                for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>) target) {
                    callback.onOpened(device);
                }
                break;
        }
    }


}
