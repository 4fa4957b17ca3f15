// Stand-in for androidx.camera.core.impl.CaptureConfig.OptionUnpacker (AndroidX CameraX).
package app.capture;

import app.camera.FavInfoBinding;

public interface OptionUnpacker {
    void unpack(Object config, FavInfoBinding builder);
}
