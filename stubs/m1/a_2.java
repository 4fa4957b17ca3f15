// Stand-in for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime (Media3), obfuscated name m1.a_2.
package m1;

public class a_2 extends app.analytics.EventStamp {
    public e1.W_2 b;      // timeline
    public v1.B_2 d;      // mediaPeriodId
}
