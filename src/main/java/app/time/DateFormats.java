/*
 * Builds a new formatter on every call, using the default locale at that moment.
 */
package app.time;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The date format of a favourite's timestamp. */
public final class DateFormats {

    /** The same pattern as FavInfo's SimpleDateFormat fallback for devices before API 26. */
    public static DateTimeFormatter formatter() {
        // HH gives a 24-hour clock, and there are no seconds or zone.
        return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm", Locale.getDefault());
    }
}
