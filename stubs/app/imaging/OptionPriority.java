// Stand-in for androidx.camera.core.impl.Config.OptionPriority (AndroidX CameraX).
package app.imaging;

public enum OptionPriority {
    ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL
}
