/*
 * Picks a camera and a preview resolution from the Camera2 characteristics, sets the TextureView
 * transform for the display rotation, and optionally prepares a VideoRecorder. The constructor
 * walks the camera ids and takes the first usable one that has a fitting SurfaceTexture size. It
 * stores the id, size and sensor orientation in an HttpRequest and posts a CancelTimerTask
 * carrying that id to a dedicated HandlerThread. The callbacks and CameraCleanupTask objects are
 * built up front with numeric variants and each is given this instance. close() stops an active
 * recording on the caller's thread, then posts CameraCleanupTask variant 0 to a separate close
 * thread that is started lazily.
 */
package app.camera;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import app.core.RunnableTask;

import logging.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraPreview {

    public CameraCaptureSession captureSession;

    public final CameraStateCallback startTask;

    /**
     * Chosen preview resolution, taken from cameraParams.second; the transform is computed against
     * it.
     */
    public final Size previewSize;

    /**
     * Sensor rotation in degrees as reported by SENSOR_ORIENTATION, 0 when the characteristic is
     * absent.
     */
    public final int sensorOrientation;

    /**
     * Null when recordingEnabled is false; close() checks both before touching it.
     */
    public final VideoRecorder recorder;

    public final PreviewSessionCallback stopTask;

    /**
     * Single-permit semaphore, so at most one holder at a time; the same instance is handed to
     * sessionTimeout.
     */
    public final Semaphore cameraLock;

    // The open camera device.
    public CameraDevice cameraDevice;

    public CaptureRequest.Builder requestBuilder;

    public final CameraCleanupTask captureTask;

    public final HandlerThread previewThread;

    public HandlerThread closeThread;

    public Handler closeHandler;

    public final boolean recordingEnabled;

    public boolean recording;

    public final Runnable onRecordStop;

    public final Runnable onRecordStart;

    public final TextureView textureView;

    /**
     * This handler and the two record callbacks are copied from the config only when recording is
     * enabled, otherwise they are null.
     */
    public final Handler recordHandler;

    public final CameraCleanupTask reconfigureTask;

    public final CameraCleanupTask previewTask;

    public final CameraCleanupTask releaseTask;

    public final RunnableTask sessionTimeout;

    /**
     * Bound to previewThread's looper; the constructor posts the CancelTimerTask with the chosen
     * camera id here.
     */
    public final Handler backgroundHandler;

    public final CameraManager cameraManager;

    /**
     * Computes the texture transform for the preview size and the display rotation.
     */
    public static Matrix computeTransform(CameraConfig config, HttpRequest cameraParams) {
        // cameraParams holds the camera id in first, the preview Size in second and the sensor
        // orientation in third, as the constructor fills it; missing view size and rotation fall
        // back to 0.
        Integer orientationValue = (Integer) cameraParams.third;
        int sensorOrientation = orientationValue == null ? 0 : orientationValue;
        int viewWidth = config.viewWidth == null ? 0 : config.viewWidth;
        int viewHeight = config.viewHeight == null ? 0 : config.viewHeight;
        int displayRotation = config.displayRotation == null ? 0 : config.displayRotation;

        Matrix matrix = new Matrix();
        // View coordinates
        RectF viewRect = new RectF(0f, 0f, viewWidth, viewHeight);
        Size bufferSize = (Size) cameraParams.second;
        RectF bufferRect;
        // For a sensor turned 90 or 270 degrees the buffer's width and height are swapped, so the
        // rect matches the upright image.
        if (sensorOrientation != 0 && sensorOrientation != 180) {
            bufferRect = new RectF(0, 0, bufferSize.getHeight(), bufferSize.getWidth());
        } else {
            bufferRect = new RectF(0, 0, bufferSize.getWidth(), bufferSize.getHeight());
        }

        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        // Rotations 1 and 3 are Surface.ROTATION_90 and ROTATION_270: the buffer rect is centred
        // on the view, mapped with FILL, then scaled so the preview covers the view on both axes.
        if (1 == displayRotation || 3 == displayRotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            // For a 1920x1080 view and a 1440x1080 buffer, scale = max(1080/1080, 1920/1440) =
            // 1.333, so the image overflows the view rather than leaving bars.
            float scale = Math.max(
                    (float) Math.min(viewWidth, viewHeight) / bufferSize.getHeight(),
                    (float) Math.max(viewWidth, viewHeight) / bufferSize.getWidth()
            );
            matrix.postScale(scale, scale, centerX, centerY);
            // Rotation 1 gives -90 degrees and rotation 3 gives +90, both around the view centre.
            matrix.postRotate(90 * (displayRotation - 2), centerX, centerY);
        } else if (2 == displayRotation) {
            // ROTATION_180 only needs a half turn with no rescale; rotation 0 returns the identity
            // matrix.
            matrix.postRotate((float) 180, centerX, centerY);
        }
        return matrix;
    }

    public static void logError(String message) {
        Log.e("Preview ", message);
    }

    public final void close() {
        // The recorder is stopped synchronously before cleanup is queued, and the stopped flag
        // keeps a later close() from stopping it again.
        if (recordingEnabled
                && recorder != null
                && recording) {
            AtomicBoolean stopped = recorder.stopped;
            if (!stopped.get()) {
                stopped.set(true);
                try {
                    // stop() is called only when the recorder reports it started; started is
                    // cleared afterwards either way.
                    if (recorder.started) {
                        recorder.recorder.stop();
                    }
                    recorder.started = false;
                } catch (RuntimeException e) {
                    // On a RuntimeException from stop the output file is deleted; other exceptions
                    // are only logged.
                    Logger.log("Preview recStop error RuntimeException: stop failed: " + e.getMessage());
                    recorder.outputFile.delete();
                } catch (Exception e) {
                    Logger.log("Preview recStop error: " + e.getMessage());
                } finally {
                    // release runs on every path, including a failed stop.
                    recorder.release();
                }
            }
        }
        // The close thread is started once and kept; each close() posts a fresh CameraCleanupTask
        // variant 0 to the same handler.
        if (closeThread == null) {
            closeThread = new HandlerThread("PreviewCamera2Close");
            closeThread.start();
            closeHandler = new Handler(closeThread.getLooper());
        }
        closeHandler.post(new CameraCleanupTask(this, 0));
    }

    public CameraPreview(CameraConfig config) throws IOException {
        // All callback and task objects exist before any camera lookup; each gets this instance or
        // the lock, with a number selecting its variant.
        previewThread = new HandlerThread("PreviewCamera2Thread");
        cameraLock = new Semaphore(1);
        startTask = new CameraStateCallback(0, this);
        stopTask = new PreviewSessionCallback(0, this);
        captureTask = new CameraCleanupTask(this, 1);
        previewTask = new CameraCleanupTask(this, 2);
        sessionTimeout = new RunnableTask(20, cameraLock);
        reconfigureTask = new CameraCleanupTask(this, 3);
        releaseTask = new CameraCleanupTask(this, 4);
        final CameraManager cameraManager = config.cameraManager;
        this.cameraManager = cameraManager;

        // backCameraOnly set to true restricts the search to back-facing lenses; otherwise
        // cameraIndex names a preferred camera.
        boolean useBack = Boolean.TRUE.equals(config.backCameraOnly);
        int cameraIndex = config.cameraIndex == null ? 0 : config.cameraIndex;
        HttpRequest cameraParams = null;

        ArrayList<String> cameraIds;
        try {
            // A CameraAccessException leaves cameraIds null, so no camera is chosen and the
            // constructor ends in the IllegalArgumentException below.
            cameraIds = new ArrayList<>(Arrays.asList(cameraManager.getCameraIdList()));
        } catch (CameraAccessException e) {
            logError("openCameraId error " + e.getMessage());
            e.printStackTrace();
            cameraIds = null;
        }
        if (cameraIds != null) {
            if (!useBack && !cameraIds.isEmpty()) {
                // The preferred id is copied to the front, so it is tried first and then appears
                // twice; the index wraps, e.g. index 5 with 3 cameras picks the id at position 2.
                cameraIds.add(0, (String) cameraIds.get(cameraIndex % cameraIds.size()));
            }

            for (String id : cameraIds) {
                CameraCharacteristics characteristics;
                try {
                    // A camera whose characteristics can't be read is skipped.
                    characteristics = cameraManager.getCameraCharacteristics(id);
                } catch (CameraAccessException e) {
                    logError("cameraOutput error " + e.getMessage());
                    e.printStackTrace();
                    characteristics = null;
                }
                if (characteristics != null) {
                    boolean isBack = Objects.equals(characteristics.get(CameraCharacteristics.LENS_FACING), CameraCharacteristics.LENS_FACING_BACK);
                    // Non-back lenses are skipped only when backCameraOnly is set.
                    if (!(useBack && !isBack)) {
                        StreamConfigurationMap cameraOutput = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        if (cameraOutput != null) {
                            Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                            if (sensorOrientation == null) {
                                sensorOrientation = 0;
                            }
                            Point previewSize = config.displaySize;
                            if (previewSize == null) {
                                previewSize = new Point();
                            }
                            int displayRotation = config.displayRotation == null ? 0 : config.displayRotation;
                            int maxWidth = config.viewWidth == null ? 0 : config.viewWidth;
                            int maxHeight = config.viewHeight == null ? 0 : config.viewHeight;
                            // The largest JPEG size by area sets the aspect ratio that candidate
                            // preview sizes must match.
                            Size largest = (Size) Collections.max(Arrays.asList(cameraOutput.getOutputSizes(ImageFormat.JPEG)), new OrderingComparator(0));
                            int orientation = sensorOrientation;
                            int maxPreviewWidth = previewSize.x;
                            int maxPreviewHeight = previewSize.y;
                            // Swap the bounds when the sensor is turned against the display
                            switch (displayRotation) {
                                case Surface.ROTATION_270:
                                case Surface.ROTATION_90:
                                    if (orientation == 0 || orientation == 180) {
                                        int temp = maxWidth;
                                        maxWidth = maxHeight;
                                        maxHeight = temp;
                                        maxPreviewWidth = previewSize.y;
                                        maxPreviewHeight = previewSize.x;
                                    }
                                    break;
                                case Surface.ROTATION_0:
                                case Surface.ROTATION_180:
                                    // E.g. ROTATION_0 with a 90-degree sensor turns a 1080x1920
                                    // view into maxWidth 1920 and maxHeight 1080, matching the
                                    // sensor's landscape sizes; the display bounds swap the same
                                    // way.
                                    if (orientation == 90 || orientation == 270) {
                                        int temp = maxWidth;
                                        maxWidth = maxHeight;
                                        maxHeight = temp;
                                        maxPreviewWidth = previewSize.y;
                                        maxPreviewHeight = previewSize.x;
                                    }
                                    break;
                                // An unknown rotation is logged and the bounds stay unswapped.
                                default:
                                    logError("cameraOutputSize error Display rotation is invalid: " + displayRotation);
                            }
                            // Preview sizes are capped at 1920x1080 whatever the display size.
                            if (maxPreviewWidth > 1920) maxPreviewWidth = 1920;
                            if (maxPreviewHeight > 1080) maxPreviewHeight = 1080;
                            Size[] previewSizes = cameraOutput.getOutputSizes(SurfaceTexture.class);
                            List<Size> bigEnough = new ArrayList<>(); // Collect the supported resolutions that are at least as big as the preview
                            List<Size> notBigEnough = new ArrayList<>(); // Collect the supported resolutions that are smaller than the preview
                            Size aspectRatio = largest;
                            int w = aspectRatio.getWidth();
                            int h = aspectRatio.getHeight();
                            for (Size option : previewSizes) {
                                // The aspect check uses integer math: against a 4000x3000 largest
                                // size, 1440x1080 passes (1440*3000/4000 = 1080) while 1920x1080
                                // fails (1440 != 1080).
                                if (option.getWidth() <= maxPreviewWidth && option.getHeight() <= maxPreviewHeight
                                        && option.getHeight() == option.getWidth() * h / w) {
                                    // Matching sizes are split by whether they cover the view
                                    // bounds on both axes.
                                    if (option.getWidth() >= maxWidth
                                            && option.getHeight() >= maxHeight) {
                                        bigEnough.add(option);
                                    } else {
                                        notBigEnough.add(option);
                                    }
                                }
                            }
                            Size selected = null;
                            // Prefers the smallest size that covers the view, else the largest one
                            // below it; both compare by area through OrderingComparator mode 0.
                            if (bigEnough.size() > 0) {
                                selected = (Size) Collections.min(bigEnough, new OrderingComparator(0));
                            } else if (notBigEnough.size() > 0) {
                                selected = (Size) Collections.max(notBigEnough, new OrderingComparator(0));
                            } else {
                                logError("cameraOptimalSize Couldn't find any suitable preview size");
                            }
                            // The first camera with a match ends the loop; a camera without one
                            // lets the next id be tried.
                            if (selected != null) {
                                cameraParams = new HttpRequest(id, selected, sensorOrientation, 20);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Failing to find any camera and size throws IllegalArgumentException, not the declared
        // IOException.
        if (cameraParams == null) {
            throw new IllegalArgumentException("camera load");
        }
        previewSize = (Size) cameraParams.second;
        Integer orientationValue = (Integer) cameraParams.third;
        sensorOrientation = orientationValue == null ? 0 : orientationValue;
        textureView = config.textureView;

        recordingEnabled = config.recordingEnabled;
        // The transform is applied once here, from the config's view size and rotation.
        textureView.setTransform(computeTransform(config, cameraParams));

        if (recordingEnabled) {
            // The recorder gets the sensor orientation, the display rotation (0 if unset) and the
            // output file, which defaults to a relative file named rec.
            recorder = new VideoRecorder(orientationValue,
                    config.displayRotation != null ? config.displayRotation : 0,
                    config.outputFile == null ? new File("rec") : config.outputFile
            );
            recordHandler = config.recordHandler;
            onRecordStart = config.onRecordStart;
            onRecordStop = config.onRecordStop;
        } else {
            recorder = null;
            recordHandler = null;
            onRecordStart = null;
            onRecordStop = null;
        }

        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        previewThread.start(); // Start the background thread
        backgroundHandler = new Handler(previewThread.getLooper());
        String cameraId = (String) cameraParams.first;
        // Setup continues asynchronously on previewThread with the chosen id, and the constructor
        // returns before it runs.
        backgroundHandler.post(new CancelTimerTask(this, 2, cameraId));
    }
}
