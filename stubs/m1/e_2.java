// Stand-in for androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager.SessionDescriptor (Media3).
package m1;

public class e_2 {
    public String a;     // sessionId
    public boolean e;    // isCreated

    // tryResolvingToNewTimeline
    public boolean b(e1.W_2 oldTimeline, e1.W_2 newTimeline) {
        return newTimeline == oldTimeline;
    }

    // isFinishedAtEventTime
    public boolean a(a_2 eventTime) {
        // This always gives false. Media3 compares the event's window and period with the
        // session's.
        return false;
    }
}
