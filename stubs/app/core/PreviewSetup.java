// Stand-in for androidx.camera.core.Preview.Builder (AndroidX CameraX).
package app.core;

import app.config.MutableOptions;

public class PreviewSetup {
    public final MutableOptions options = new MutableOptions();

    /** The int is R8's constructor marker. */
    public PreviewSetup(int unused) {
    }
}
