package C4;

/** The app's logger (logging.Logger2) under a short name: G logs a message, H a formatted one. */
public class Logger2 extends logging.Logger2 {

    public static void G(String message) {
        log(message);
    }

    public static void H(String format, Object... args) {
        logf(format, args);
    }
}
