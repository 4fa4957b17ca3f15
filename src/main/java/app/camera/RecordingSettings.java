/*
 * A constant rather than a stored setting: every call returns the same Duration.ZERO.
 */
package app.camera;

import java.time.Duration;

/** Settings of the play screen's video recording. */
public final class RecordingSettings {

    /** The longest recording; zero sets no limit (the recording stops with the session). */
    public static Duration maxDuration() {
        return Duration.ZERO;
    }
}
