/*
 * Static one-call wrappers over platform and java.nio APIs: notification channel lookup and
 * creation, file copy and move, camera output configuration, audio focus request building and
 * release, a fixed duration, configuration colour mode and canvas clip-out. No method keeps state,
 * so the only order between calls is what the wrapped APIs need, such as creating a channel before
 * registering it.
 */
package app.camera;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.util.Size;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

public abstract class AndroidCompat {
    /**
     * Uses the same channel id as createAvailabilityChannel, so both refer to one channel; the
     * platform returns null when no channel with that id has been registered.
     */
    public static NotificationChannel getAvailabilityChannel(final NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(
            final String strings_transcription1
    ) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the channel is only built here and
        // takes effect once the caller registers it with a NotificationManager.
        return new NotificationChannel("com.google.android.gms.availability", strings_transcription1, 4);
    }

    public static void copyToStream(final Path source, final OutputStream dest) throws IOException {
        // Copies every byte of the file into dest and leaves dest open, so closing it is up to the
        // caller.
        Files.copy(source, dest);
    }

    public static void moveFile(
            final Path source,
            final Path target,
            final CopyOption[] options
    ) throws IOException {
        // The options pass straight through; without REPLACE_EXISTING, a target that already
        // exists makes the move throw.
        Files.move(source, target, options);
    }

    public static OutputConfiguration createOutputConfiguration(final Size size, final Class klass) {
        return new OutputConfiguration(size, klass);
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilder(final int type) {
        return new AudioFocusRequest.Builder(type);
    }

    public static AudioFocusRequest.Builder withoutPauseWhenDucked(
            final AudioFocusRequest.Builder builder
    ) {
        // With false the focus owner keeps playing at lowered volume when ducked instead of being
        // expected to pause.
        return builder.setWillPauseWhenDucked(false);
    }

    public static AudioFocusRequest.Builder focusBuilderFrom(
            final AudioFocusRequest request
    ) {
        return new AudioFocusRequest.Builder(request);
    }

    public static void abandonAudioFocus(final AudioManager manager, final AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }

    /**
     * Fixed 60-second value, built anew on each call.
     */
    public static Duration defaultDuration() {
        return Duration.ofSeconds(60);
    }

    public static void setColorMode(final Configuration configuration, final int colorMode) {
        // Writes the field on the caller's Configuration object in place.
        configuration.colorMode = colorMode;
    }

    public static void clipOutRect(final Canvas canvas, final RectF r) {
        // Removes the rectangle from the canvas clip region, so later drawing inside it is cut
        // away.
        canvas.clipOutRect(r);
    }

    public static void noOp()
    {}
}
