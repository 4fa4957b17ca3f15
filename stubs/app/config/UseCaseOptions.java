// Stand-in for androidx.camera.core.impl.UseCaseConfig (AndroidX CameraX): its CAPTURE_TYPE option.
package app.config;

public class UseCaseOptions {
    public static final ConfigOption CAPTURE_TYPE = new ConfigOption("camerax.core.useCase.captureType");
}
