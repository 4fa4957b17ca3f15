/*
 * An immutable pair of two file names, set once in the constructor.
 */
package app.camera;

/** A symbol's audio and image file names, which FavoritesViewModel.resolveFiles places in a folder. */
public class FavRecord {

    public final String audioPath;
    public final String imagePath;

    public FavRecord(String audioPath, String imagePath) {
        this.audioPath = audioPath;
        this.imagePath = imagePath;
    }
}
