/*
 * One object serves both as a file-name record, through FavRecord, and as a hash key, through its
 * own md5 fields.
 */
package app.camera;

/**
 * A symbol's id with its audio and image values. BackgroundTask fills the values with file names
 * (then resolved as a FavRecord) or with the MD5s a UserSymbol row is matched on, and reads them
 * as audioMd5/imageMd5 either way.
 */
public final class SymbolInfo extends FavRecord {

    public final String id;
    public final String audioMd5;
    public final String imageMd5;

    public SymbolInfo(String id, String audio, String image) {
        super(audio, image);
        this.id = id;
        // These are the same two values passed to super; nothing is hashed here.
        this.audioMd5 = audio;
        this.imageMd5 = image;
    }
}
