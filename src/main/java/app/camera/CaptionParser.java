/*
 * Serves several roles around one list of entries. As a cue track it exposes the whole list as the
 * cues for every non-negative time, with a single event time at zero. As a visitor it appends each
 * key and value it is handed as an immutable pair. extractCaptions walks ident, length and payload
 * records in a sample's bytes and builds one caption format per listed service. Two static methods
 * read and write a Card as a JSON object; parseTrack reads the same three names, code, seek and
 * file, that writeTrack writes.
 */
package app.camera;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import androidx.annotation.Nullable;

import charsets.TextCharsets;
import format.FormatBuilder;
import format.MediaFormat;
import format.MimeTypeUtil;
import keys.EntryKey;
import media.ByteParser;
import media.Checks;
import sample.SampleData;
import subtitle.CueTrack;
import visitor.EntryVisitor;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

final public class CaptionParser implements CueTrack, EntryVisitor {
    /**
     * Shared by getCues, visit and extractCaptions; the one-argument constructor stores the
     * caller's list itself, so additions made by visit land in that list.
     */
    public final List entries;

    @Override
    public int getEventTimeCount() {
        // Only one event time exists, at index 0; getEventTime rejects any other index.
        return 1;
    }

    @Override
    public List getCues(long positionUs) {
        // Every non-negative position sees the whole list and negative positions see no cues, so
        // the cues begin at time 0.
        return positionUs >= 0 ? entries : Collections.emptyList();

    }

    @Override
    public long getEventTime(int index) {
        Checks.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Before time 0 the next event is index 0, at time 0; from 0 onward there is none,
        // reported as -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public Object visit(EntryKey key, Object value, Object extra) {
        // Pairs are kept in insertion order, and a repeated key adds a second entry rather than
        // replacing the first.
        AbstractMap.SimpleImmutableEntry localEntry = new AbstractMap.SimpleImmutableEntry<>(key, value);

        entries.add(localEntry);
        return null;
    }

    public CaptionParser() {
        // 99 is only the starting capacity; the list grows past it.
        entries = new ArrayList(99);
    }

    public CaptionParser(List list) {
        entries = list;
    }

    @Nullable
    public static Card parseTrack(JsonReader jsonReader) throws IOException {
        String text = null;
        File localFile = null;
        int i = 0;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed here, so that field keeps its default: no text, no file,
            // seek 0.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                continue;
            }
            switch (name) {
                case "code":
                    text = jsonReader.nextString();
                    break;
                case "seek":
                    i = jsonReader.nextInt();
                    break;
                case "file":
                    String filePath = jsonReader.nextString();
                    // A string that does not form a file URI leaves localFile null, so the code
                    // lookup is used instead.
                    try {
                        URI fileUri = new URI(filePath);
                        localFile = new File(fileUri);

                    } catch (Exception e) {
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Without code the entry is dropped even when a file was given.
        if (text == null)
            return null;
        Card info;
        // A file, when present, takes precedence over the preset lookup by code.
        if (localFile != null) {
            info = new Card(new HttpRequest("", localFile, localFile, 22));
        } else {
            Random random = Card.random;
            SoundFile preset = (SoundFile) SoundFile.byCode.get(text);
            if (preset == null) {
                info = null;
            } else {
                info = new Card(preset);
            }
            if (info == null) {
                return null;
            }
        }
        // Seek is applied on both paths, file or preset.
        info.elapsedMs = i;
        return info;
    }

    public static void writeTrack(Card info, JsonWriter jsonWriter) throws IOException {
        jsonWriter.beginObject();
        jsonWriter.name("code").value(info.text);
        jsonWriter.name("seek").value(info.elapsedMs);
        // The file is written only when the card's file holder has a primary File, stored as a URI
        // string that parseTrack turns back into a File.
        File inputFile = info.file == null ? null : (File) info.file.primary;
        if (inputFile != null) {
            String urlString = inputFile.toURI().toString();
            jsonWriter.name("file").value(urlString);
        }
        jsonWriter.endObject();
    }

    /**
     * Returns entries unchanged when no record has ident 134; each such record starts a fresh
     * list, so only the last one's formats are returned.
     */
    public List extractCaptions(SampleData sample) {
        ByteParser reader = new ByteParser((byte[]) sample.data);
        List list = entries;
        while (reader.bytesLeft() > 0) {
            int packetIdent = reader.readUnsignedByte();
            int packetTypeSpecified = reader.readUnsignedByte();
            // Each record is an ident byte, a length byte, then that many payload bytes; packetEnd
            // is where the next record starts.
            int packetEnd = reader.position + packetTypeSpecified;
            if (packetIdent == 134) {
                list = new ArrayList<>();
                // The low five bits give the service count, so one record lists at most 31
                // services.
                int directNumServicesFlag = reader.readUnsignedByte() & 31;
                for (int sIndex = 0; sIndex < directNumServicesFlag; sIndex++) {
                    String language = reader.readString(3, TextCharsets.textCharset);
                    boolean useServiceBlock;
                    int serviceBlock = reader.readUnsignedByte();
                    // The high bit chooses cea-708, with the service number taken from the low six
                    // bits, over cea-608, with the number fixed at 1. Example payload: 1, "eng",
                    // 0x85, 0x40, 0, with length byte 7, gives one 708 service, number 5, language
                    // eng, easy reader.
                    useServiceBlock = (serviceBlock & 128) != 0;
                    int serviceNumber = 1;
                    String str = "application/cea-608";
                    if (useServiceBlock) {
                        serviceNumber = (serviceBlock & 63);
                        str = "application/cea-708";
                    }
                    // For 708 services, bit 64 of this byte sets the easy-reader flag; the byte
                    // after it is skipped in all cases.
                    byte b = (byte) reader.readUnsignedByte();
                    reader.skipBytes(1);
                    // 608 services get no initialization data; 708 services get a one-byte array
                    // holding 1 for easy reader and 0 otherwise.
                    List initialData = null;
                    if (useServiceBlock) {
                        boolean isEasyReader = false;
                        if ((b & 64) != 0) {
                            isEasyReader = true;
                        }
                        if (isEasyReader){
                            initialData = Collections.singletonList(
                                    new byte[]{1});
                        }else{
                            initialData = Collections.singletonList(
                                    new byte[]{0});
                        }

                    }
                    FormatBuilder parser = new FormatBuilder();
                    parser.sampleMimeType = MimeTypeUtil.normalize(str);
                    parser.language = language;
                    parser.accessibilityChannel = serviceNumber;
                    parser.initializationData = initialData;
                    MediaFormat subtitle = new MediaFormat(parser);
                    list.add(subtitle);
                }
            }
            // Jumping to packetEnd skips any payload the loop did not read, including whole
            // records with other idents.
            reader.setPosition(packetEnd);
        }
        return list;
    }
}
