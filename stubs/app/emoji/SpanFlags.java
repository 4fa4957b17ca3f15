// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer (AndroidX Emoji2): one emoji's metadata flags.
package app.emoji;

public class SpanFlags {

    public int flags;
}
