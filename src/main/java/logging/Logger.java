package logging;

/** The app's logger under the name the Kotlin files use. */
public class Logger extends Logger2 {
}
