// Stand-in for com.bumptech.glide.load.Options (Glide); callers only pass it on.
package app.options;

public class DecoderOptions {
}
