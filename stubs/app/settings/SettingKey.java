// Stand-in for androidx.datastore.preferences.core.Preferences.Key (AndroidX DataStore).
package app.settings;

public class SettingKey {
    public final String name;

    public SettingKey(String name) {
        this.name = name;
    }
}
