// Stand-in for androidx.media3.common.util.ListenerSet.ListenerHolder (Media3), obfuscated name h1.l_2.
package h1;

public class l_2 {
    public final Object a;                      // listener
    public final e1.n_2 b = new e1.n_2();       // flags
    public boolean c;                           // needsIterationFinishedEvent
    public boolean d;                           // released

    public l_2(Object listener) {
        a = listener;
    }
}
