// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (AndroidX Emoji2): the executor it loads on.
package app.font;

import java.util.concurrent.Executor;

public abstract class FontLoaderImpl implements FontLoaderApi {

    public final Object lock = new Object();
    public Executor executor;
}
