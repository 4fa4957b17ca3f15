// Stand-in for androidx.emoji2.text.TypefaceEmojiSpan (AndroidX Emoji2): the span that marks one emoji.
package app.emoji;

public class SpanHolder {

    public final SpanFlags rasterizer;

    public SpanHolder(SpanFlags rasterizer) {
        this.rasterizer = rasterizer;
    }
}
