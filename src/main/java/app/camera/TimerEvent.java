/*
 * Carries one timer event: either a caption text with count -123 and phase RND, or a countdown
 * count with its phase and empty text. toString shows only the count and phase.
 */
package app.camera;

import java.util.Locale;

public final class TimerEvent {
    public final String text;
    public final Integer count;
    public final TimerPhase phase;

    public TimerEvent(String text) {
        this.text = text;
        this.count = -123;
        this.phase = TimerPhase.RND;
    }

    @Override
    public final String toString() {
        return String.format(Locale.US, "%5d) %s", this.count, this.phase);
    }

    public TimerEvent(Integer count, TimerPhase phase) {
        this.text = "";
        this.count = count;
        this.phase = phase;
    }
}
