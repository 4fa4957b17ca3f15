// Stand-in for androidx.media3.exoplayer.analytics.MediaMetricsListener.ErrorInfo (Media3), obfuscated name E0.s_2.
package E0;

public class s_2 {
    public final int a;   // errorCode
    public final int b;   // subErrorCode

    public s_2(int errorCode, int subErrorCode) {
        a = errorCode;
        b = subErrorCode;
    }
}
