// Stand-in for androidx.camera.core.impl.PreviewConfig (AndroidX CameraX).
package app.coreconfig;

import app.config.ImmutableOptions;

public class PreviewOptions {
    public final ImmutableOptions options;

    public PreviewOptions(ImmutableOptions options) {
        this.options = options;
    }
}
