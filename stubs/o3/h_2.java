// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (Google DataTransport):
// holds the event stores; with no backend there is nothing to upload to.
package o3;

public class h_2 {
    /** the EventStore */
    public Object c;
    /** the ClientHealthMetricsStore */
    public Object i;

    /** upload(transportContext, attemptNumber) */
    public void upload(app.runtime.SendContext context, int attempt) {
    }
}
