/*
 * Streams a sound-type file with JsonReader. Both public readers walk the whole top-level array
 * and hand each element to readType, which fills an EnumSet supplied by the caller and returns the
 * element's name. soundsOf keeps only the first element that matches but still reads the rest, so
 * the reader ends after the array either way; allSounds keeps every element in order.
 */
package app.json;

import android.util.JsonReader;

import app.camera.SoundFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;

/**
 * The readers of a game's sound-type JSON (see AudioUtils.rawResourceFor): [{"name": label, "sounds": [codes]}, ...].
 */
public final class SoundTypesReader {

    /** The sounds of the type with that name, or null when the file has none. */
    public static EnumSet<SoundFile> soundsOf(JsonReader reader, String name) throws IOException {
        // This stays null when no element matches, so callers can tell a missing type from a type
        // with no known sounds, which gives an empty set.
        EnumSet<SoundFile> found = null;
        reader.beginArray();
        while (reader.hasNext()) {
            EnumSet<SoundFile> sounds = EnumSet.noneOf(SoundFile.class);
            // readType runs before the test, so every element is consumed even after a match, and
            // the found == null check keeps the first of duplicate names.
            if (name.equals(readType(reader, sounds)) && found == null) {
                found = sounds;
            }
        }
        reader.endArray();
        return found;
    }

    /** Every type's sounds (EnumSets of SoundFile), in file order, so index i goes with the i-th "name". */
    public static ArrayList allSounds(JsonReader reader) throws IOException {
        ArrayList<EnumSet<SoundFile>> types = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            EnumSet<SoundFile> sounds = EnumSet.noneOf(SoundFile.class);
            readType(reader, sounds);
            types.add(sounds);
        }
        reader.endArray();
        return types;
    }

    /** Reads one type object: adds its known sounds to sounds (unknown codes are skipped) and returns its name. */
    private static String readType(JsonReader reader, EnumSet<SoundFile> sounds) throws IOException {
        String name = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            if (key.equals("name")) {
                name = reader.nextString();
            } else if (key.equals("sounds")) {
                reader.beginArray();
                while (reader.hasNext()) {
                    // Codes missing from byCode are dropped, so a type that lists only unknown
                    // codes gives an empty set.
                    SoundFile sound = SoundFile.byCode.get(reader.nextString());
                    if (sound != null) sounds.add(sound);
                }
                reader.endArray();
            } else {
                // Other keys are skipped whole, nested values included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return name;
    }
}
