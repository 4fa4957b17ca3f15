// Stand-in for an R8 string-concatenation outline.
package strings;

public final class Appender {
    private Appender() {}

    public static String append(String first, String second) {
        return first + second;
    }
}
