// Stand-in for a Media3 DefaultAnalyticsCollector callback holder: the collector it reports to.
package app.player;

public class AnalyticsBridge {
    public final app.analytics.EventCollector collector;

    public AnalyticsBridge(app.analytics.EventCollector collector) {
        this.collector = collector;
    }
}
