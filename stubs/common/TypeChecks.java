// Stand-in for an R8-inserted check on a cast that can never succeed: it always throws.
package common;

public final class TypeChecks {
    private TypeChecks() {}

    public static void check(Object value) {
        throw new ClassCastException();
    }
}
