// Stand-in for androidx.camera.core.impl.SessionConfig.ErrorListener (AndroidX CameraX) of the metering session.
package app.capture;

public class CameraListener {
    /** The metering session (SharedHolder kind 16). */
    public final Object session;

    public CameraListener(Object session) {
        this.session = session;
    }
}
