// Stand-in for androidx.media3.common.Timeline.Period (Media3), obfuscated name e1.U_2.
package e1;

public class U_2 extends app.media.TimelinePeriod {
    public int c; // windowIndex
}
