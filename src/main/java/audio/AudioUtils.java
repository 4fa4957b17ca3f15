package audio;

import app.camera.GameType;
import app.camera.InterstitialMode;
import app.camera.TimeLimit;

import java.util.List;

/** app.audio.AudioUtils under the names the config, play and end screens use. */
public class AudioUtils extends app.audio.AudioUtils {

    public static List<InterstitialMode> getInterstitialModes() { return intervals(); }

    public static List<TimeLimit> getAudioSources() { return timeLimits(); }

    public static List<String> getInterstitialLabels() { return intervalLabels(); }

    public static List<String> getTimeLabels() { return timeLabels(); }

    public static String gameLabel(GameType game) { return gameName(game); }

    public static int rawResourceId(GameType game) { return rawResourceFor(game); }
}
