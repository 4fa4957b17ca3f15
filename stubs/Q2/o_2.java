// Stand-in for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy (Glide).
package Q2;

public class o_2 {
    /** The strategy that goes with fitting the image inside the requested size. */
    public static final o_2 b = new o_2();
}
