// Stand-in for androidx.emoji2.text.EmojiCompat (AndroidX Emoji2): only the metadata loader types and the config that holds its loader.
package androidx.emoji2.text;

public class EmojiCompat {

    private EmojiCompat() {
    }

    /** EmojiCompat.MetadataRepoLoader: loads the emoji metadata and reports to the callback. */
    public interface MetadataRepoLoader {

        void load(MetadataRepoLoaderCallback loaderCallback);
    }

    /** EmojiCompat.MetadataRepoLoaderCallback: told when the metadata could not be loaded. */
    public abstract static class MetadataRepoLoaderCallback {

        public abstract void onFailed(Throwable throwable);
    }

    /** EmojiCompat.Config: holds the metadata loader. */
    public abstract static class Config {

        public final MetadataRepoLoader mMetadataLoader;

        protected Config(MetadataRepoLoader metadataLoader) {
            this.mMetadataLoader = metadataLoader;
        }
    }
}
