// Stand-in for androidx.camera.core.impl.ReadableConfig (AndroidX CameraX): a config read through getConfig().
package app.imaging;

import java.util.Set;

public interface ConfigSource {
    ConfigBundle getConfig();

    Object retrieveOption(ConfigOption option);

    boolean containsOption(ConfigOption option);

    OptionPriority getOptionPriority(ConfigOption option);

    Object retrieveOptionOrDefault(ConfigOption option, Object defaultValue);

    Set getPriorities(ConfigOption option);

    void findOptions(app.core.Callback matcher);

    Set listOptions();

    Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority);
}
