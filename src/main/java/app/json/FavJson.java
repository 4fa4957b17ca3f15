package app.json;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import app.camera.BreakMode;
import app.camera.FavInfo;
import app.camera.GameType;
import app.camera.InterstitialMode;
import app.camera.Shift;
import app.camera.TimeLimit;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * The JSON form of a favourite, as it is stored in a FavEntity and passed between screens. Enums are
 * written by constant name; position (the row id) goes with it, so a screen handed the JSON can
 * update or delete that row.
 */
public final class FavJson {

    /** The favourite as a JSON object, indented when pretty is set; null for a null favourite. */
    public static String toJson(FavInfo fav, boolean pretty) {
        if (fav == null) return null;
        StringWriter out = new StringWriter();
        try (JsonWriter writer = new JsonWriter(out)) {
            if (pretty) writer.setIndent("  ");
            writer.beginObject();
            writer.name("position").value(fav.position);
            writer.name("title").value(fav.title);
            writer.name("subtitle").value(fav.subtitle);
            writer.name("timestamp").value(fav.timestamp);
            writer.name("game").value(fav.gameType == null ? null : fav.gameType.name());
            writer.name("type").value(fav.typeLabel);
            writer.name("url").value(fav.uploadUrl);
            writer.name("uploaded").value(fav.uploaded);
            writer.name("visible").value(fav.visible);
            if (fav.items != null) {
                writer.name("items").beginArray();
                for (Object item : fav.items) writeShift(writer, (Shift) item);
                writer.endArray();
            }
            writer.endObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    /** The favourite that the JSON holds, or null for null or malformed JSON. */
    public static FavInfo parse(String json) {
        if (json == null) return null;
        try (JsonReader reader = new JsonReader(new StringReader(json))) {
            FavInfo fav = new FavInfo();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (name) {
                    case "position": fav.position = reader.nextLong(); break;
                    case "title": fav.title = reader.nextString(); break;
                    case "subtitle": fav.subtitle = reader.nextString(); break;
                    case "timestamp": fav.timestamp = reader.nextLong(); break;
                    case "game": fav.gameType = GameType.valueOf(reader.nextString()); break;
                    case "type": fav.typeLabel = reader.nextString(); break;
                    case "url": fav.uploadUrl = reader.nextString(); break;
                    case "uploaded": fav.uploaded = reader.nextBoolean(); break;
                    case "visible": fav.visible = reader.nextBoolean(); break;
                    case "items": fav.items = parseShifts(reader); break;
                    default: reader.skipValue();
                }
            }
            reader.endObject();
            return fav;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** A JSON array of shifts, read from where the reader stands. */
    public static ArrayList parseShifts(JsonReader reader) throws IOException {
        ArrayList shifts = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            Shift shift = new Shift();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                switch (name) {
                    case "period": shift.period = InterstitialMode.valueOf(reader.nextString()); break;
                    case "sound": shift.sound = TimeLimit.valueOf(reader.nextString()); break;
                    case "mode": shift.mode = BreakMode.valueOf(reader.nextString()); break;
                    case "name": shift.name = reader.nextString(); break;
                    case "tags":
                        shift.tags = new HashSet();
                        reader.beginArray();
                        while (reader.hasNext()) shift.tags.add(reader.nextString());
                        reader.endArray();
                        break;
                    default: reader.skipValue();
                }
            }
            reader.endObject();
            shifts.add(shift);
        }
        reader.endArray();
        return shifts;
    }

    private static void writeShift(JsonWriter writer, Shift shift) throws IOException {
        writer.beginObject();
        writer.name("period").value(shift.period == null ? null : shift.period.name());
        writer.name("sound").value(shift.sound == null ? null : shift.sound.name());
        writer.name("mode").value(shift.mode == null ? null : shift.mode.name());
        writer.name("name").value(shift.name);
        if (shift.tags != null) {
            writer.name("tags").beginArray();
            for (Object tag : shift.tags) writer.value((String) tag);
            writer.endArray();
        }
        writer.endObject();
    }
}
