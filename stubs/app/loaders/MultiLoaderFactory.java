// Stand-in for com.bumptech.glide.load.model.MultiModelLoaderFactory (Glide); callers only pass it on.
package app.loaders;

public class MultiLoaderFactory {
}
