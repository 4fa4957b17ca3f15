// Stand-in for an R8 enum-unboxing helper (ordinal) over the code's unboxed enums, whose int values are ordinal + 1.
package camera2;

public final class IntEnums {
    private IntEnums() {}

    public static int ordinal(int value) {
        return value - 1;
    }
}
