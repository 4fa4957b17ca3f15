// Stand-in for androidx.media3.common.Timeline.Window (Media3), obfuscated name e1.V_2.
package e1;

public class V_2 {
    public Object uid;
    public long m; // defaultPositionUs
}
