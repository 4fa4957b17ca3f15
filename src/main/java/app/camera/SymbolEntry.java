/*
 * Each symbol's identity and file references are set once in the constructor and read directly
 * from the public final fields by whoever lists or matches symbols.
 */
package app.camera;

/**
 * A row of table UserSymbol: a symbol the user recorded or imported. audio and image are the file
 * names in the symbol store; audioMD5 and imageMD5 are the hashes of the files an imported symbol
 * came from (null for the user's own recordings), so that a second import finds it again.
 */
public final class SymbolEntry {

    public final String id;
    public final String audio;
    public final String image;
    public final String audioMD5;
    public final String imageMD5;

    /**
     * The arguments are stored as given, with no null checks, so callers decide which of the two
     * hashes stay null.
     */
    public SymbolEntry(String id, String audio, String image, String audioMD5, String imageMD5) {
        this.id = id;
        this.audio = audio;
        this.image = image;
        this.audioMD5 = audioMD5;
        this.imageMD5 = imageMD5;
    }
}
