// Stand-in for androidx.camera.core.impl.OptionsBundle (AndroidX CameraX), the name PreviewLoader uses.
package app.coreconfig;

import app.config.ImmutableOptions;

public class OptionSet extends ImmutableOptions {
    public OptionSet(ImmutableOptions source) {
        super(source);
    }

    public static OptionSet copyOf(ImmutableOptions source) {
        return new OptionSet(source);
    }
}
