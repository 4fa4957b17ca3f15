// Stand-in for an R8 enum-unboxing helper (ordinal) over the code's unboxed enums, whose int values are ordinal + 1.
package app.cam;

public final class StateOrder {
    private StateOrder() {}

    public static int ordinal(int value) {
        return value - 1;
    }
}
