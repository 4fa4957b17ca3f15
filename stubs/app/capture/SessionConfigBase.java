// Stand-in for androidx.camera.core.impl.SessionConfig.BaseBuilder (AndroidX CameraX): the capture config builder
// and the repeating capture callbacks.
package app.capture;

import app.camera.FavInfoBinding;
import java.util.ArrayList;
import java.util.List;

public class SessionConfigBase {
    public final FavInfoBinding builder = new FavInfoBinding();
    public final List<Object> repeatingCallbacks = new ArrayList<>();
}
