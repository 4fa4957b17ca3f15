// Stand-in for androidx.media3.common.Format (Media3), obfuscated name e1.q_2.
package e1;

public class q_2 extends format.MediaFormat {
    public int r = -1;     // width
    public int s = -1;     // height
    public l_2 p;          // drmInitData

    public q_2(format.FormatBuilder builder) {
        super(builder);
    }

    // getPixelCount
    public int b() {
        return r == -1 || s == -1 ? -1 : r * s;
    }
}
