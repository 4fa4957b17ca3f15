/*
 * Carries a failure's cause together with the TrackFormat it concerns.
 */
package app.tasks;

import app.media.TrackFormat;

public final class RequestException extends Exception {
    public final TrackFormat request;

    public RequestException( Exception e,  TrackFormat request) {
        super(e);
        this.request = request;
    }
}
