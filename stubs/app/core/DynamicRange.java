// Stand-in for androidx.camera.core.DynamicRange (AndroidX CameraX).
package app.core;

public class DynamicRange {
    /** DynamicRange.SDR (encoding 1, 8 bits). */
    public static final DynamicRange DEFAULT = new DynamicRange(1, 8);

    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
