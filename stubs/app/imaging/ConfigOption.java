// Stand-in for androidx.camera.core.impl.Config.Option (AndroidX CameraX), LibraryVersionHolder's name.
package app.imaging;

public class ConfigOption extends app.config.ConfigOption {
    public ConfigOption(String id) {
        super(id);
    }
}
