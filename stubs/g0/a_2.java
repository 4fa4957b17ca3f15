// Stand-in for androidx.media3.exoplayer.MediaSourceList.ForwardingEventListener (Media3), obfuscated name g0.a_2.
package g0;

public class a_2 {
    public final Object S;   // the MediaSourceList

    public a_2(Object mediaSourceList) {
        S = mediaSourceList;
    }
}
