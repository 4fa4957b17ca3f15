// Stand-in for androidx.camera.core.impl.SessionConfig.Builder (AndroidX CameraX), DispatchTask's name.
package app.capture;

import app.camera.FavInfoBinding;
import app.camera.SurfaceOutput;
import app.core.DynamicRange;
import app.core.SurfaceWrapper;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public class CameraController extends SessionConfigBase {
    public final List<SurfaceWrapper> surfaces = new ArrayList<>();
    public final List<Object> errorListeners = new ArrayList<>();

    /** createFrom(config, resolution): a builder for the config's session. */
    public static CameraController create(SurfaceConfigBuilder config, Size size) {
        // Ignores both arguments; CameraX starts from the config's default session config.
        return new CameraController();
    }

    public FavInfoBinding captureConfig = builder;

    public void addSurface(SurfaceWrapper surface, DynamicRange range) {
        surfaces.add(surface);
    }

    public SurfaceOutput build() {
        return new SurfaceOutput();
    }
}
