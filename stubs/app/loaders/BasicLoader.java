// Stand-in for a com.bumptech.glide.load.model.ModelLoader implementation (Glide).
package app.loaders;

public class BasicLoader implements SymbolDao {
    public final int kind;
    public final LoaderState state;

    public BasicLoader(int kind, LoaderState state) {
        this.kind = kind;
        this.state = state;
    }
}
