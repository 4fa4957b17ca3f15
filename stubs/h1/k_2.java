// Stand-in for androidx.media3.common.util.ListenerSet.IterationFinishedEvent (Media3), obfuscated name h1.k_2.
package h1;

public interface k_2 {
    void m(Object listener, e1.n_2 eventFlags);
}
