// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback (AndroidX Emoji2).
package app.core;

public abstract class FontLoadCallback {

    public abstract void onFailed(Throwable throwable);
}
