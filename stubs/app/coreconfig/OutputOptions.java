// Stand-in for androidx.camera.core.impl.ImageOutputConfig (AndroidX CameraX): validateConfig.
package app.coreconfig;

public class OutputOptions {
    /** ImageOutputConfig.validateConfig: nothing in the app's configs to reject. */
    public static void validate(PreviewOptions config) {
    }
}
