// Stand-in for a Media3 AnalyticsListener event (format changed): the event time, format and decoder reuse.
package app.analytics;

public class FormatEventTask {
    public final EventStamp eventTime;
    public final app.media.TrackFormat format;
    public final app.player.DecoderReuse decoderReuse;
    public final int kind;

    public FormatEventTask(EventStamp eventTime, app.media.TrackFormat format, app.player.DecoderReuse decoderReuse,
            int kind) {
        this.eventTime = eventTime;
        this.format = format;
        this.decoderReuse = decoderReuse;
        this.kind = kind;
    }
}
