// Stand-in for androidx.media3.common.Timeline.Period (Media3).
package app.media;

public class TimelinePeriod {
    public Object uid;
}
