// Stand-in for an R8 string-concatenation outline: appends both parts and returns the text.
package format;

public final class DisplayUtils {
    private DisplayUtils() {}

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
