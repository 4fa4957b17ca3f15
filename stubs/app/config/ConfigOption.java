// Stand-in for androidx.camera.core.impl.Config.Option (AndroidX CameraX).
package app.config;

public class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }
}
