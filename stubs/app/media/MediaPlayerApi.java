// Stand-in for androidx.media3.common.Player (Media3).
package app.media;

public interface MediaPlayerApi {
}
