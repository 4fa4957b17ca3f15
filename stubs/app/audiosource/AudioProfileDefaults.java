// Stand-in for the CameraX camera-video audio config defaults (AndroidX CameraX camera-video).
package app.audiosource;

import java.util.Collections;
import java.util.List;

public class AudioProfileDefaults {
    public static final List defaults = Collections.emptyList();
}
