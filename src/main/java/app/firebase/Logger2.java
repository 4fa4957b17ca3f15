package app.firebase;

/** The app's logger (logging.Logger2) under the name this package's callers use. */
public class Logger2 extends logging.Logger2 {
}
