/*
 * Opens one legacy camera chosen from a LegacyCameraConfig and sets its focus, preview size,
 * preview texture and display orientation. It then either hands the camera to a MediaRecorder
 * writing to a file or starts a plain preview, depending on hasAudio. The constructor does all of
 * this. Failures in setParameters, setPreviewTexture or the recorder start release the camera
 * before the exception is rethrown. stopRecording() undoes the recording path by stopping and
 * releasing the recorder and relocking the camera, and it does nothing when audio was off.
 */
package app.camera;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;

import app.util.LegacyCameraConfig;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Wraps one legacy android.hardware.Camera set up from a LegacyCameraConfig. With audio enabled it
 * records to a file through a MediaRecorder. Otherwise it only runs the preview.
 */
public final class CameraRecorder {

    public final Camera camera;
    public final MediaRecorder mediaRecorder;
    public final File outputFile;
    /**
     * Index passed to both Camera.open and Camera.getCameraInfo, chosen once in the constructor.
     */
    public final int cameraId;
    /**
     * True only when config.audioEnabled is TRUE. In that case mediaRecorder and outputFile are
     * set; otherwise both are null.
     */
    public final boolean hasAudio;
    public boolean recording = false;
    public boolean released;

    public static void logError(String ex) {
        Log.e("Preview ", ex);
    }

    /**
     * Expects a camera that is already unlocked. Audio sources are tried in array order and the
     * first one accepted is kept; if none is accepted the recorder is released and an
     * AssertionError is thrown. If prepare or start fails, the recorder is released before the
     * exception is rethrown, so the caller only has to relock the camera.
     */
    public static MediaRecorder startRecording(Camera camera, CamcorderProfile profile,
                                               int orientation, File output) throws IOException{
        MediaRecorder mediaRecorder = new MediaRecorder();
        mediaRecorder.setCamera(camera);
        boolean audio = false;
        // setAudioSource throws for a source the device rejects, and the catch logs it so the loop
        // moves on to the next source. Example: if DEFAULT throws and CAMCORDER succeeds, audio
        // becomes true and the loop stops at CAMCORDER.
        for (int source: new int[] {MediaRecorder.AudioSource.DEFAULT, MediaRecorder.AudioSource.CAMCORDER,
                                    MediaRecorder.AudioSource.MIC, MediaRecorder.AudioSource.VOICE_CALL}) {

            try {
                mediaRecorder.setAudioSource(source);
                audio = true;
            } catch (Exception ex) {
                logError("Preview recordAudio error " + ex.getMessage());
            }
            if (audio) { // If this audio source is supported
                break;
            }
        }
        if (!audio) {
            logError("Preview recLoad error audio");
            mediaRecorder.release();
            throw(new AssertionError("recLoad audio"));
        }
        // Both sources are set before setProfile, as MediaRecorder requires. The profile then
        // supplies the format, the encoders and the frame size that the constructor overwrote.
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setProfile(profile);
        // Recording stops on its own after 60000 ms, that is 60 seconds.
        mediaRecorder.setMaxDuration(60000);
        mediaRecorder.setOrientationHint(orientation);
        mediaRecorder.setOutputFile(output.getPath());

        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IllegalStateException e) {
            logging.Logger.error("recLoad error prepare " + e.getMessage());
            mediaRecorder.release();
            throw (e);
        } catch (IOException e) {
            logging.Logger.error("recLoad error IOException " + e.getMessage());
            mediaRecorder.release();
            throw (e);
        }
        return mediaRecorder;
    }

    public CameraRecorder(LegacyCameraConfig config) throws IOException {
        // Config values are untyped and may be null, so each one falls back to 0 or false before
        // use.
        final int previewWidth = config.width == null ? 0 : (Integer) config.width;
        final int displayHeight = config.height == null ? 0 : (Integer) config.height;
        final int rotation = config.rotation == null ? 0 : (Integer) config.rotation;
        TextureView textureView = (TextureView) config.textureView;
        boolean backFacing = config.preferBack == null ? false : (Boolean) config.preferBack;
        final int cameraIndex = config.cameraIndex == null ? 0 : (Integer) config.cameraIndex;

        // cameraIndex wraps by the camera count in both fallbacks: index 3 with 2 cameras gives
        // camera 1. With no cameras, the modulo by zero throws ArithmeticException.
        int tempCameraId;
        // With preferBack set, the first camera reporting CAMERA_FACING_BACK wins. If none does, i
        // ends equal to numCameras and the index rule is used instead.
        if (backFacing) {
            int numCameras = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            int i;
            for (i = 0; i < numCameras; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }
            if (i < numCameras) {
                tempCameraId = i;
            } else {
                tempCameraId = cameraIndex % numCameras;
            }
        } else {
            tempCameraId = cameraIndex % Camera.getNumberOfCameras();
        }
        cameraId = tempCameraId;

        try {
            // Camera.open reports a busy or disabled camera with a RuntimeException. A null result
            // is turned into one as well, so both cases are logged and rethrown the same way.
            camera = Camera.open(cameraId); // RuntimeException
            if (camera == null) {
                RuntimeException runtimeException = new RuntimeException("Camera.open() there is no backfacing camera");
                throw runtimeException;
            }
        } catch (RuntimeException ex) {
            logError("init open() camera is in use or disabled " + ex.getMessage());
            throw (ex);
        }
        Camera.Parameters parameters;
        try {
            parameters = camera.getParameters(); // RuntimeException
        } catch (RuntimeException ex) {
            logError("init release() has been called on this Camera instance " + ex.getMessage());
            throw (ex);
        }
        // Continuous video focus is preferred and infinity is the fallback. If neither is
        // supported, the camera's current focus mode is kept.
        List<String> FocusModes = parameters.getSupportedFocusModes();
        if (FocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        } else if (FocusModes.contains(Camera.Parameters.FOCUS_MODE_INFINITY)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY);
        }

        // QUALITY_LOW only seeds the profile; its frame size is replaced below by the size chosen
        // for the preview.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);

        double wantedRatio = ((double) previewWidth)/displayHeight;
        double wantedMinDif = Double.MAX_VALUE;
        double wantedVidHeight = Double.MAX_VALUE;
        List<Camera.Size> videoSizes = parameters.getSupportedVideoSizes();
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        Camera.Size sizeResult = null;
        // When the device returns null for video sizes, the preview sizes are used, so both lists
        // then hold the same entries.
        if (videoSizes == null) {
            videoSizes = previewSizes;
        }
        // First pass: keep only sizes whose width/height ratio is within 0.1 of
        // previewWidth/displayHeight. Among those that are also preview sizes, take the one whose
        // height is nearest displayHeight. Example: wanting 1280 by 720 (ratio 1.78), 640 by 480
        // (1.33) is skipped and 1280 by 720 itself wins at distance 0.
        for (Camera.Size size: videoSizes) {
            if (Math.abs(((double) size.width)/size.height - wantedRatio) > 0.1) {
                continue;
            }
            if ( (Math.abs(size.height - displayHeight) < wantedVidHeight) && previewSizes.contains(size)) {
                wantedVidHeight = Math.abs(size.height - displayHeight);
                sizeResult = size;
            }
        }
        // Second pass, used when no size matched the ratio: the same nearest-height rule without
        // the ratio filter. Because the test is strict, a tie keeps the earlier size.
        if (sizeResult == null) {
            for (Camera.Size size: videoSizes) {
                if ( (Math.abs(size.height - displayHeight) < wantedMinDif) && previewSizes.contains(size)) {
                    wantedMinDif = Math.abs(size.height - displayHeight);
                    sizeResult = size;
                }
            }
        }
        // The chosen size drives both the recorded frame and the preview, so the two match.
        profile.videoFrameWidth = sizeResult.width;
        profile.videoFrameHeight = sizeResult.height;
        parameters.setPreviewSize(profile.videoFrameWidth, profile.videoFrameHeight);

        try {
            camera.setParameters(parameters); // RuntimeException
        } catch (RuntimeException ex) {
            logError("init setParameters any parameter is invalid or not supported. " + ex.getMessage());
            camera.release();
            throw (ex);
        }

        try {
            camera.setPreviewTexture(textureView.getSurfaceTexture()); // IOException RuntimeException
        } catch (IOException ex) {
            logging.Logger.error("Preview init setPreviewTexture Surface texture is unavailable or unsuitable " + ex.getMessage());
            camera.release();
            throw ex;
        } catch (RuntimeException ex) {
            logError("init setPreviewTexture release() has been called on this Camera instance " + ex.getMessage());
            camera.release();
            throw ex;
        }

        // Maps the Surface rotation constant in config.rotation to degrees; any value outside the
        // four constants reads as 0.
        SparseIntArray ORIENTATIONS = new SparseIntArray();
        ORIENTATIONS.append(Surface.ROTATION_0, 0);
        ORIENTATIONS.append(Surface.ROTATION_90, 90);
        ORIENTATIONS.append(Surface.ROTATION_180, 180);
        ORIENTATIONS.append(Surface.ROTATION_270, 270);
        int displayOrientation;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = ORIENTATIONS.get(rotation);
        // Example: a front camera mounted at 270 with the display at 90 gives (270+90)%360 = 0,
        // then (360-0)%360 = 0. A back camera at 90 with the same display gives (90-90+360)%360 =
        // 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            displayOrientation = (info.orientation + degrees) % 360;
            displayOrientation = (360 - displayOrientation) % 360;  // compensate the mirror
        } else {  // back-facing
            displayOrientation = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(displayOrientation);

        hasAudio = config.audioEnabled == null ? false : (Boolean) config.audioEnabled;
        if (hasAudio) {
            // The camera is unlocked so that MediaRecorder.setCamera can use it. The catch below
            // and stopRecording lock it again.
            camera.unlock();
            // Without a configured file, output goes to a relative path named rec.
            outputFile = config.outputFile == null ? new File("rec") : (File) config.outputFile;
            try {
                // The hint is the unmirrored orientation: a front camera's recording is not mirrored.
                mediaRecorder = startRecording(camera, profile, info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                        ? (info.orientation + degrees) % 360 : displayOrientation, outputFile);
            } catch (Throwable ex) {
                // Takes the camera back from MediaRecorder when the start fails, and releases it.
                camera.lock();
                camera.release();
                throw (ex);
            }
        } else {
            mediaRecorder = null;
            outputFile = null;
            // Only the non-recording path starts the preview here.
            camera.startPreview();
        }
    }

    /**
     * IllegalStateException, though also a RuntimeException, is caught first, so it only logs and
     * leaves the output file in place. Any other RuntimeException from stop() also deletes the
     * file. In every case the recorder is released and the camera is relocked.
     */
    public final void stopRecording() {
        final Camera camera = this.camera; final MediaRecorder mediaRecorder = this.mediaRecorder;
        // Without audio there is no recorder and the camera was never unlocked, so there is
        // nothing to undo.
        if (!hasAudio) return;
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (IllegalStateException ex) {
                logging.Logger.error("Preview recFree error: " + ex.getMessage());
            } catch (RuntimeException ex) {
                logging.Logger.error("Preview recFree error RuntimeException: stop failed: " + ex.getMessage());
                try {
                    // Delete the file the failed recording left behind
                    outputFile.delete();
                } catch (Exception stopException) {
                    stopException.printStackTrace();
                }
            } finally {
                if (mediaRecorder != null) {
                    mediaRecorder.release();
                }
                // Relocking after release takes the camera back from MediaRecorder so this process
                // can use it again.
                camera.lock();
            }
        } else {
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            camera.lock();
        }
    }
}
