// Stand-in for com.bumptech.glide.load.model.ModelLoaderFactory (Glide).
package app.loaders;

public interface LoaderFactory {
    SymbolDao createLoader(MultiLoaderFactory factory);
}
