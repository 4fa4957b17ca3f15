// Stand-in for com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory (Glide), a name the code
// also gives emoji2's EmojiCompat.SpanFactory; callers only hold it.
package app.config;

public class RequestConfig {
}
