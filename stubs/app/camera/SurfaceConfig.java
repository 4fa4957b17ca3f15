// Stand-in for androidx.camera.core.impl.SessionConfig.OutputConfig (AndroidX CameraX).
package app.camera;

import app.core.DynamicRange;
import java.util.List;

public class SurfaceConfig {
    public final DeferrableSurface surface;
    public final List sharedSurfaces;
    public final String physicalCameraId;
    public final Integer surfaceGroupId;
    public final DynamicRange dynamicRange;

    /**
     * No null checks, unlike the library's builder, which rejects a null surface.
     */
    public SurfaceConfig(DeferrableSurface surface, List sharedSurfaces, String physicalCameraId, Integer surfaceGroupId,
            DynamicRange dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.physicalCameraId = physicalCameraId;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }
}
