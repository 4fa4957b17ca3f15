package android.support.v4.media.session;

/** The config screen's name for the navigation helpers of b_2. */
public final class SessionHelper extends b_2 {

    /** A config without a game cannot be shown: go back up. */
    public static void reportInvalidConfig(fragment.Fragment fragment) {
        v(fragment);
    }
}
