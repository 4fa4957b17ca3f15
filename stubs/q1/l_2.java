// Stand-in for DrmSessionEventListener.EventDispatcher.ListenerAndHandler (Media3), obfuscated name q1.l_2.
package q1;

public class l_2 {
    public final int a;          // windowIndex
    public final v1.B_2 b;       // mediaPeriodId

    public l_2(int windowIndex, v1.B_2 mediaPeriodId) {
        a = windowIndex;
        b = mediaPeriodId;
    }
}
