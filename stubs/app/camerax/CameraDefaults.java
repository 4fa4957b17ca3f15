// Stand-in for androidx.camera.core.internal.compat.quirk.DeviceQuirks (AndroidX CameraX): no device quirks here.
package app.camerax;

import app.camera.QuirkRegistry;

public class CameraDefaults {
    public static final QuirkRegistry registry = new QuirkRegistry();
}
