package app.camera;

import java.util.Random;

/**
 * A card is backed either by a SoundFile or by an HttpRequest. type is set only for the first
 * kind and file only for the second.
 */
public final class Card {

    public static final Random random = new Random();

    public static int primaryRepeats = 100500;

    public static int lastPrimary = 100500;

    public static int secondaryRepeats = 100500;

    public static int lastSecondary = 100500;

    public static boolean enabledFlag = false;

    public final HttpRequest file;

    public final String text;

    public final int iconRes;

    public final ColorTheme iconInfo;

    public final IconTheme altInfo;

    public final SoundFile type;

    /**
     * Milliseconds between the start of play and showing the card.
     */
    public int elapsedMs;

    /**
     * Screen the card is shown on.
     */
    public VoiceMode source;

    public Card(SoundFile itemType) {
        this.type = itemType;

        this.text = itemType.text;
        this.iconInfo = itemType.colorTheme;
        this.altInfo = itemType.iconTheme;
        this.file = null;

        // Icon precedence: color theme, then icon theme, then the default resource.
        if (iconInfo != null) {
            iconRes = iconInfo.primaryIconRes;
        } else if (altInfo != null) {
            iconRes = altInfo.drawableRes;
        } else {
            iconRes = 2131231042;
        }
    }

    public Card(HttpRequest gr) {
        type = null;
        // A name that is not a String throws ClassCastException here.
        text = (String) gr.name;
        iconInfo = null;
        altInfo = null;
        file = gr;
        iconRes = 2131231042;
    }

    /**
     * Picks a random index below count, retrying up to 31 times to avoid previous.
     */
    public static int pickIndex(int count, int countOfFirstSubset, int previous) {
        boolean skipRetry = false;
        // With count 1 the first draw stands, and count 0 makes nextInt throw. Retries are also
        // skipped when count is 2 or less and countOfFirstSubset exceeds 1, so previous may
        // repeat.
        boolean single = count <= 1;
        if (count <= 2 && countOfFirstSubset > 1) {
            skipRetry = true;
        }
        int tries = single ? 1 : 32;
        int rand = random.nextInt(count);
        // Example: count 5, previous 2. Redraws stop at the first value other than 2.
        for (; tries > 1 && !skipRetry; tries--) {
            rand = random.nextInt(count);
            if (rand != previous) {
                break;
            }
        }
        return rand;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Card (");
        builder.append(elapsedMs);
        builder.append(" ");
        return format.DisplayUtils.concat(builder, this.text, ")");
    }
}
