// Stand-in for the default methods of androidx.camera.core.impl.ReadableConfig (AndroidX CameraX): each reads the
// config's getConfig(); every option has priority OPTIONAL.
package app.core;

import app.imaging.ConfigOption;
import app.imaging.ConfigSource;
import app.imaging.OptionPriority;
import java.util.Collections;
import java.util.Set;

public class ConfigDefaults {
    public static Object retrieveOption(ConfigSource config, ConfigOption option) {
        if (!containsOption(config, option)) throw new IllegalArgumentException("Option does not exist: " + option.id);
        return config.getConfig().get(option);
    }

    public static boolean containsOption(ConfigSource config, ConfigOption option) {
        return config.getConfig().keys().contains(option);
    }

    /**
     * This is always OPTIONAL here, even for an absent option, whereas OptionsBundle reads the
     * stored priority.
     */
    public static OptionPriority getOptionPriority(ConfigSource config, ConfigOption option) {
        return OptionPriority.OPTIONAL;
    }

    public static Object retrieveOptionOrDefault(ConfigSource config, ConfigOption option, Object defaultValue) {
        return containsOption(config, option) ? config.getConfig().get(option) : defaultValue;
    }

    public static Set getPriorities(ConfigSource config, ConfigOption option) {
        return containsOption(config, option) ? Collections.singleton(OptionPriority.OPTIONAL) : Collections.emptySet();
    }

    /** Config.findOptions: the matcher is told of options whose id starts with its prefix; none are set here. */
    public static void findOptions(ConfigSource config, Object matcher) {
    }

    public static Set listOptions(ConfigSource config) {
        return config.getConfig().keys();
    }

    /**
     * The priority is ignored here, whereas OptionsBundle requires the option to be stored at that
     * priority.
     */
    public static Object retrieveOptionWithPriority(ConfigSource config, ConfigOption option, OptionPriority priority) {
        return retrieveOption(config, option);
    }
}
