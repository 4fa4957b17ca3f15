// Stand-in for androidx.media3.common.text.Cue.Builder (Media3); field names follow the code's.
package app.graphics;

public class TextBuilder {
    public CharSequence text;
    public float x = -3.4028235E38f;      // line
    public int y = Integer.MIN_VALUE;     // lineType
    public int width = Integer.MIN_VALUE; // lineAnchor
    public float height = -3.4028235E38f; // position
    public float spacing = -3.4028235E38f;// size
    public float ascent = -3.4028235E38f; // textSize
    public int textSize = Integer.MIN_VALUE; // textSizeType
    public int alpha = Integer.MIN_VALUE; // verticalType

    public PositionedText build() {
        return new PositionedText(text, null, null, null, x, y, width, height, Integer.MIN_VALUE, textSize, ascent,
                spacing, -3.4028235E38f, false, -16777216, alpha, 0f);
    }
}
