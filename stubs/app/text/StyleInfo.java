// Stand-in for androidx.media3.extractor.text.ttml.TtmlRegion (Media3).
package app.text;

public class StyleInfo {
    public float position = -3.4028235E38f;
    public float line = -3.4028235E38f;
    public int lineType = Integer.MIN_VALUE;
    public int lineAnchor = Integer.MIN_VALUE;
    public float width = -3.4028235E38f;
    public float height = -3.4028235E38f;
    public int textSizeType = Integer.MIN_VALUE;
    public float textSize = -3.4028235E38f;
    public int verticalType = Integer.MIN_VALUE;
}
