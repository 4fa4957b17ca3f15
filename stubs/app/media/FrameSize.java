// Stand-in for androidx.media3.common.VideoSize (Media3).
package app.media;

public class FrameSize {
    public final int width;
    public final int height;

    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
