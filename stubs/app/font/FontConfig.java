// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig (AndroidX Emoji2): holds its metadata loader.
package app.font;

public class FontConfig {

    public final Object loader;

    public FontConfig(FontLoaderApi loader) {
        this.loader = loader;
    }
}
