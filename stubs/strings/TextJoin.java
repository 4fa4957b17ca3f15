// Stand-in for an R8 string-concatenation outline.
package strings;

public final class TextJoin {
    private TextJoin() {}

    public static String concat(String first, String second) {
        return first + second;
    }
}
