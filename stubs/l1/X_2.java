// Stand-in for androidx.media3.exoplayer.MediaSourceList (Media3), obfuscated name l1.X_2: its event listener.
package l1;

public class X_2 {
    public final Object i;   // eventListener (the analytics collector)

    public X_2(Object eventListener) {
        i = eventListener;
    }
}
