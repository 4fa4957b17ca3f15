package C4;

/** The app's logger (C4.Logger2) as the merged callers name it: f logs a debug line under a tag. */
public class b_2 extends Logger2 {

    public static void f(String tag, String message) {
        debug(tag, message);
    }
}
