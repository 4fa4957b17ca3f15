// Stand-in for com.bumptech.glide.load.model.ModelLoader (Glide).
package app.loaders;

public interface SymbolDao {
}
