// Stand-in for androidx.media3.exoplayer.util.SntpClient (Media3): its lock and whether the time is known.
package app.clock;

public class ClockSync {
    public static final Object LOCK = new Object();
    public static boolean initialized;
}
