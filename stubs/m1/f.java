// Stand-in for androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager (Media3), obfuscated name m1.f.
package m1;

import java.util.HashMap;

public class f {
    public final HashMap c = new HashMap();   // sessions
    public i d;                               // listener
    public e1.W_2 e;                          // currentTimeline
    public String f;                          // currentSessionId

    // markSessionFinished-like: the current session ends
    public void a(e_2 session) {
        f = null;
    }

    // finishAllSessions
    public void b(a_2 eventTime) {
        c.clear();
        f = null;
    }

    // getSessionForMediaPeriodId
    public String d(e1.W_2 timeline, v1.B_2 mediaPeriodId) {
        // This gives the period uid as text. Media3 gives the id of a matching session, or of one
        // it creates.
        return String.valueOf(mediaPeriodId.a);
    }

    // updateSessions
    public void e(a_2 eventTime) {
    }

    public void f(a_2 eventTime) {
    }

    // updateSessionsWithDiscontinuity
    public void g(a_2 eventTime, int reason) {
    }
}
