/*
 * Holds one shift's settings (period, sound limit, break mode, tag set, name). Static helpers scan
 * lists of shifts to find the last tagged position, strip a tag from every shift, and collect tags
 * in total or minus SoundFile.excludedTags. toString builds a locale-formatted label and prints
 * '?' for each unset setting.
 */
package app.camera;

import app.audio.AudioUtils;
import eu.dalvifen.hockey.Ap;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class Shift {
    public InterstitialMode period;
    public TimeLimit sound;
    public BreakMode mode;
    public Set tags;
    public String name;

    /**
     * Get last position with tag
     * @param shifts list of shifts
     * @return Position starting from 1, or 0 means no tagged shift, -1 for a null list
     */
    public static int lastTaggedPosition(final List shifts) {
        if (shifts == null) return -1;

        int i = 0;
        // Example: [untagged, tagged, untagged] leaves last at 1 and returns 2; with no tagged
        // shift last stays -1 and 0 is returned.
        int last = -1;
        for (Iterator it = shifts.iterator(); it.hasNext(); i++)
        {
            final Shift shift = (Shift) it.next();
            if (shift.tags != null && shift.tags.size() >= 1) last = i;
        }
        return (last + 1); // position starts with 1
    }

    public static boolean removeTagFromAll(final String tag, final List shifts) {
        // Goes through the whole list even after a match, so the tag is removed from every shift;
        // a null list throws.
        boolean done = false;
        for (Iterator it = shifts.iterator(); it.hasNext();) {
            final Shift shift = (Shift) it.next();
            if (shift.tags != null && shift.tags.remove(tag)) done = true;
        }
        return done;
    }

    public static Set collectTags(List shifts) {
        // A null list gives the immutable empty set; any other list gives a new mutable HashSet,
        // which collectUserTags depends on to removeAll.
        if (shifts == null) return Collections.emptySet();
        final Set tags = new HashSet();
        for (Iterator it = shifts.iterator(); it.hasNext();) {
            final Shift shift = (Shift) it.next();
            if (shift.tags != null) tags.addAll(shift.tags);
        }
        return tags;
    }

    /** Collect used tags without the excluded ones */
    public static Set collectUserTags(List shifts) {
        if (shifts == null) return Collections.emptySet();
        final Set tags = collectTags(shifts);
        // Removal acts on the fresh set from collectTags, so the shifts' own tag sets are
        // untouched.
        tags.removeAll(SoundFile.excludedTags);
        return tags;
    }

    @Override
    public String toString() {
        // A boxed Character, so %s prints "?" for each unset field.
        final Object unset = '?';
        final Object periodLabel;
        if (period == null) {
            periodLabel = unset;
        } else {
            // Ordinals 1 to 6 get labels; any other ordinal, 0 included, prints "Error".
            switch (period.ordinal()) {
                case 1:
                    periodLabel = "1 s";
                    break;
                case 2:
                    periodLabel = "2 s";
                    break;
                case 3:
                    periodLabel = "3 s";
                    break;
                case 4:
                    periodLabel = "4 s";
                    break;
                case 5:
                    periodLabel = "Random";
                    break;
                case 6:
                    periodLabel = "1.5 s";
                    break;
                default: {
                    int level = Ap.level;
                    periodLabel = "Error";
                    break;
                }
            }
        }
        return String.format(
                Locale.getDefault(),
                "Shift (%s, %s, %s)",
                periodLabel,
                (sound == null) ? unset : AudioUtils.timeLimitLabel(sound),
                (mode == null) ? unset : AudioUtils.breakLabel(mode));
    }
}
