package options;

import app.camera.BreakMode;
import app.camera.InterstitialMode;
import app.camera.TimeLimit;

import java.util.List;

/** app.audio.AudioUtils under the names the symbols screen's shift listener uses. */
public class AudioUtils extends app.audio.AudioUtils {

    public static List<InterstitialMode> periods() { return intervals(); }

    public static List<TimeLimit> sounds() { return timeLimits(); }

    public static List<BreakMode> modes() { return breakModes(); }
}
