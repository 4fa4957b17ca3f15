// Stand-in for a CameraX quirk holder (AndroidX CameraX).
package app.session;

import app.camera.QuirkRegistry;

public class QuirkWatcher {
    public final QuirkRegistry quirks;

    public QuirkWatcher(QuirkRegistry quirks) {
        this.quirks = quirks;
    }
}
