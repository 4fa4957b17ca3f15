/*
 * Holds the settings toolbar fragment's three options in mutable fields, each with an option view,
 * an icon and a label, kept as Object and cast when used.
 */
package databinding;

/** The settings toolbar fragment's views that SettingsFragment keeps. */
public final class FragmentSettingsBinding {
    public Object root;
    public Object screenSoundOption;
    public Object soundOption;
    public Object screenIcon;
    public Object screenSoundIcon;
    public Object soundIcon;
    public Object screenLabel;
    public Object screenSoundLabel;
    public Object soundLabel;
}
