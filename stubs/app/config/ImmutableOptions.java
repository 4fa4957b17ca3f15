// Stand-in for androidx.camera.core.impl.OptionsBundle (AndroidX CameraX).
package app.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ImmutableOptions {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public ImmutableOptions() {
    }

    public ImmutableOptions(ImmutableOptions source) {
        if (source != null) values.putAll(source.values);
    }

    public static ImmutableOptions copyOf(ImmutableOptions source) {
        return new ImmutableOptions(source);
    }

    /**
     * An absent option gives null here, whereas OptionsBundle.retrieveOption throws
     * IllegalArgumentException.
     */
    public Object get(Object option) {
        return values.get(option);
    }
}
