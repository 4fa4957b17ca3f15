// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig (AndroidX Emoji2): holds its metadata loader.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {

    public FontRequestEmojiCompatConfig(FontRequestMetadataLoader metadataLoader) {
        super(metadataLoader);
    }

    /** FontRequestEmojiCompatConfig.FontRequestMetadataLoader: the executor it loads on, set under its lock. */
    public abstract static class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {

        public final Object mLock = new Object();
        public Executor mExecutor;
    }
}
