/*
 * Scans the Language values in order, comparing stored codes, and returns the enum position of the
 * first match.
 */
package mapping;

import app.camera.Language;

/** Maps a stored language code to its slot in a ResourceIdSet (Language order: CS, DE, EN, ... SV). */
public final class IndexMapper {

    /** The slot of the language with that code, or -1 for an unknown code. */
    public static int indexOf(int code) {
        for (Language language : Language.values()) {
            if (language.code == code) {
                // The slot is the ordinal, not the code, so reordering the enum constants moves
                // every slot.
                return language.ordinal();
            }
        }
        return -1;
    }
}
