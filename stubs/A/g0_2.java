// Stand-in for androidx.camera.core.SurfaceRequest (AndroidX CameraX), obfuscated name: b = provideSurface.
package A;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

public class g0_2 extends app.core.PreviewRequest {
    public Surface surface;
    public Executor resultExecutor;
    public S.t_2 resultListener;

    public g0_2(Size resolution) {
        super(resolution);
    }

    /**
     * Only stores the arguments; CameraX's provideSurface also delivers the surface and later
     * reports its result to the listener.
     */
    public void b(Surface surface, Executor executor, S.t_2 listener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = listener;
    }
}
