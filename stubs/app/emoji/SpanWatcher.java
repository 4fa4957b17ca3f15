// Stand-in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback (AndroidX Emoji2).
package app.emoji;

public interface SpanWatcher {

    /** getResult */
    Object getSpannable();

    /** handleEmoji */
    boolean applySpan(CharSequence text, int start, int end, SpanFlags rasterizer);
}
