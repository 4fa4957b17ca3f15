// Stand-in for the CameraX use-case config options (AndroidX CameraX): ThreadConfig's executor option.
package app.usecase;

import app.config.ConfigOption;

public class CameraOptions {
    public static final ConfigOption EXECUTOR_OPTION = new ConfigOption("camerax.core.thread.backgroundExecutor");
}
