// Stand-in for an R8 string-concatenation outline.
package text;

public final class Strings {
    private Strings() {}

    public static String concat(String first, String second) {
        return first + second;
    }
}
