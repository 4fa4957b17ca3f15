// Stand-in for androidx.media3.exoplayer.source.MediaLoadData (Media3), obfuscated name v1.x_2.
package v1;

public class x_2 {
    public int b;          // trackType
    public e1.q_2 c;       // trackFormat
    public int d;          // trackSelectionReason
}
