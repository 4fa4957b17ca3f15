// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader (AndroidX Emoji2).
package app.font;

import app.core.FontLoadCallback;

public interface FontLoaderApi {

    void load(FontLoadCallback callback);
}
