/*
 * Wraps a MediaRecorder that records camera video to a file, plus static helpers. The constructor
 * turns display rotation into an orientation hint based on sensor orientation, builds the recorder
 * through createRecorder and prepares it; on failure it releases the recorder and rethrows.
 * saveToExternal copies a finished file into a folder under the public Movies directory, using a
 * timestamped name from buildFileName. release frees the recorder and sets a flag so later calls
 * return early.
 */
package app.camera;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.SparseIntArray;

import logging.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoRecorder {

    public final MediaRecorder recorder;
    public final File outputFile;
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public final AtomicBoolean released = new AtomicBoolean(false);
    public boolean started;

    public VideoRecorder(Integer sensorOrientation, Integer displayRotation, File file) throws IOException {

        // Unboxed directly, so a null displayRotation throws a NullPointerException; a key outside
        // 0 to 3 makes SparseIntArray.get return 0.
        int rotation = displayRotation;
        int orientation = 0;
        MediaRecorder createdRecorder = null;

        // orientation hints by display rotation, for sensors mounted at 90 and at 270 degrees
        SparseIntArray orientationMap = new SparseIntArray();
        SparseIntArray inverseOrientationMap = new SparseIntArray();

        orientationMap.append(0, 90);
        orientationMap.append(1, 0);
        orientationMap.append(2, 270);
        orientationMap.append(3, 180);

        inverseOrientationMap.append(0, 270);
        inverseOrientationMap.append(1, 180);
        inverseOrientationMap.append(2, 90);
        inverseOrientationMap.append(3, 0);

        if (sensorOrientation == null) {
            sensorOrientation = 90;
        }

        // For example, sensor 90 with rotation 1 gives hint 0, sensor 270 with rotation 1 gives
        // 180, and any other sensor angle ignores rotation and uses 90.
        switch (sensorOrientation) {
            case 90: {
                orientation = orientationMap.get(rotation);
                break;
            }
            case 270: {
                orientation = inverseOrientationMap.get(rotation);
                break;
            }
            default: {
                orientation = orientationMap.get(0);
                break;
            }
        }
        try {
            createdRecorder  = createRecorder(file, orientation);
            createdRecorder.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            // The field is not set yet, so the recorder made here is released directly.
            if (createdRecorder != null) {
                createdRecorder.release();
            }
            throw e;
        }

        this.recorder = createdRecorder;
        this.outputFile = file;
    }

    /**
     * Configures the recorder but does not prepare it. The audio and video sources are set before
     * setProfile, which sets the output format, and the output file is set after it, following the
     * call order MediaRecorder requires.
     */
    public static MediaRecorder createRecorder(File file, int orientation) {

        MediaRecorder recorder = new MediaRecorder();
        // Sources are tried in the listed order and the first one accepted is kept. A source that
        // throws is logged and skipped, so recording can proceed even if every audio source fails.
        Iterator iterator = Arrays.asList(new Integer[]{0, 5, 1}).iterator();

        while (iterator.hasNext()) {
            Integer audioSource = (Integer) iterator.next();

            try {
                recorder.setAudioSource(audioSource);
                break;
            } catch (Exception e) {
                Logger.log("Preview audioSource error " + e.getMessage());
                e.printStackTrace();
            }
        }

        recorder.setVideoSource(2);
        recorder.setProfile(CamcorderProfile.get(1));
        recorder.setOrientationHint(orientation);
        recorder.setOutputFile(file.getPath());
        return recorder;
    }

    /**
     * A file named clip.mov yields HockeyApp- followed by the yyyy-MM-dd-HH-mm stamp and .mov. A
     * null file or a name with no dot falls back to MP4, and a name ending in a dot gives an empty
     * extension.
     */
    public static String buildFileName(File file) {

        String extension = "MP4";

        if (file != null) {
            String filename = file.getName();
            int index = filename.lastIndexOf(".");
            filename = index == -1 ? null : filename.substring(index + 1);
            extension = filename != null ? filename : "MP4";
        }

        // Locale.US keeps the stamp's digits ASCII on any device. Names have minute resolution, so
        // two saves in the same minute with the same extension target the same destination.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US);
        Date date = new Date();

        return "HockeyApp-" + dateformat.format(date) + "." + extension;
    }

    public static File saveToExternal(File file) {

        if (!"mounted".equals(Environment.getExternalStorageState())) {
            throw new RuntimeException("external storage not available");
        }

	File moviepathExternalDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
	File externalfilepath = new File(moviepathExternalDirectory, "HR");

        // mkdirs is tried first and then mkdir. The folder counts as usable if either call
        // succeeds or it already exists as a directory; otherwise the path is nulled and the
        // method throws below.
        if (!externalfilepath.exists() && !externalfilepath.mkdirs()) {
            if (!externalfilepath.mkdir() && !externalfilepath.isDirectory()) {
	        Object[] args = new Object[1];
	        args[0] = externalfilepath.toString();

	        Logger.logf("Preview moviepathExternalDirectory: error: '%s'", args);
                externalfilepath = null;
            }
            else {
	        Logger.logf("Preview moviepathExternalDirectory: '%s'", externalfilepath.toString());
	    }
        }

        if (externalfilepath == null) {

            throw new RuntimeException("Can't create directory");
        }

        File destination = new File(externalfilepath, buildFileName(file));

        // Try-with-resources closes both channels and both streams even when the transfer throws.
        try (FileInputStream input = new FileInputStream(file);
             FileOutputStream output = new FileOutputStream(destination);
             FileChannel inputChannel = input.getChannel();
             FileChannel outputChannel = output.getChannel()) {

            inputChannel.transferTo(0L, inputChannel.size(), outputChannel);
        } catch (Exception ioException) {

            Logger.log("Preview saveToExternal error " + ioException.getMessage());

            throw new RuntimeException("transfer error");
        }

        return destination;
    }

    /**
     * The flag is checked and then set, so calls after the first return without touching the
     * recorder.
     */
    public final void release() {

        if (this.released.get()) {
            return;
        }

        this.released.set(true);
        MediaRecorder recorder = this.recorder;
        if (recorder != null) {
            recorder.release();
        }
    }
}
