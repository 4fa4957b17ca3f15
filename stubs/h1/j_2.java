// Stand-in for androidx.media3.common.util.ListenerSet.Event (Media3), obfuscated name h1.j_2.
package h1;

public interface j_2 {
    void b(Object listener);
}
