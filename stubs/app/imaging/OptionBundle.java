// Stand-in for androidx.camera.core.impl.OptionsBundle (AndroidX CameraX), LibraryVersionHolder's name (EMPTY).
package app.imaging;

import app.config.ImmutableOptions;
import java.util.Set;

public class OptionBundle extends ImmutableOptions implements ConfigBundle {
    public static final OptionBundle EMPTY = new OptionBundle();

    @Override
    public Set<Object> keys() {
        return values.keySet();
    }
}
