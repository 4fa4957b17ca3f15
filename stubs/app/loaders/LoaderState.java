// Stand-in for the state of Glide's ModelLoaderRegistry (Glide), as the code builds it with a kind.
package app.loaders;

public class LoaderState {
    public final int kind;

    public LoaderState(int kind) {
        this.kind = kind;
    }
}
