/*
 * Models one saved favourite: game type, title, subtitle, a list of Shift items, upload state and
 * a position taken from its stored row. fromEntries parses each row's JSON and copies the row id
 * into position, and toEntry reverses this with the same position and freshly serialized JSON.
 * needsFetch and needsBasicInfo inspect only the first Shift.
 */
package app.camera;

import android.os.Build;

import app.audio.AudioUtils;
import app.json.FavJson;
import app.time.DateFormats;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class FavInfo {

    public long position;

    public String subtitle;
    public String title;
    public long timestamp = -1L;

    public GameType gameType;
    public List items; // Shift

    public String uploadUrl;
    public boolean uploaded = false;

    public boolean visible;

    public String typeLabel;

    /**
     * Rows whose JSON does not parse (FavJson.parse returns null) are skipped, so the result can
     * be shorter than the input; an empty input gives an empty list.
     */
    public static ArrayList fromEntries(List entities) {

        ArrayList result = new ArrayList(entities.size());
        FavInfo favInfo;

        Iterator iterator = entities.iterator();

        while (iterator.hasNext()) {
            FavEntity favEntity = (FavEntity) iterator.next();
            if ((favInfo = FavJson.parse(favEntity.json)) != null) {
                favInfo.position = favEntity.id;

                result.add(favInfo);
            }
        }
        return result;
    }

    public static String currentTimestamp() {
        // API 26 and later format with java.time and the shared formatter; older devices fall back
        // to a fixed yyyy/MM/dd HH:mm pattern in the default locale.
        if (Build.VERSION.SDK_INT >= 26) {
            return LocalDateTime.now().format(DateFormats.formatter());
        }
        else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            return format.format(new Date());
        }
    }

    public final FavEntity toEntry() {
        return new FavEntity(this.position, FavJson.toJson(this, false));
    }

    /**
     * True when there are no items or when the first Shift lacks a period, a sound or a non-empty
     * tags list.
     */
    public final boolean needsFetch() {
        if (items == null || items.size() == 0 ||
                ((Shift) items.get(0)).period == null ||
                ((Shift) items.get(0)).sound == null ||
                ((Shift) items.get(0)).tags == null ||
                ((Shift) items.get(0)).tags.size() == 0) {

            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Looser than needsFetch because tags are not checked: a first Shift with period and sound but
     * no tags passes here but still needs a fetch.
     */
    public final boolean needsBasicInfo() {
        if (items == null || items.size() == 0
                || ((Shift) items.get(0)).period == null
                || ((Shift) items.get(0)).sound == null)
            return true;
        else
            return false;
    }

    @Override
    public final String toString() {
        return
                String.format(
                Locale.getDefault(),
                "Fav (%s %s - %s, type(%s))",
                AudioUtils.gameName(gameType), title,
                (items == null ? "" : items), typeLabel);
    }
}
