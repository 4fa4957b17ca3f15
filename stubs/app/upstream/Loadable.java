// Stand-in for androidx.media3.exoplayer.upstream.Loader.Loadable (Media3).
package app.upstream;

public interface Loadable {
}
