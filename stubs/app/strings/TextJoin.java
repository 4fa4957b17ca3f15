// Stand-in for R8 string-concatenation outlines: start = a builder holding the three parts; consume drops a value.
package app.strings;

public final class TextJoin {
    private TextJoin() {}

    public static StringBuilder start(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static void consume(Object value) {
    }
}
