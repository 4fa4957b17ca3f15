// Stand-in for an R8 string-concatenation outline: the prefix followed by the number.
package format;

public final class ShiftNames {
    private ShiftNames() {}

    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }
}
