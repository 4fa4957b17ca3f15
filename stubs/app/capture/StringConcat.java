// Stand-in for an R8 string-concatenation outline: appends the value and the suffix and returns the text.
package app.capture;

public final class StringConcat {
    private StringConcat() {}

    public static String finish(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
