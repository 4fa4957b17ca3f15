// Stand-in for kotlin.collections.CollectionsKt (Kotlin runtime), obfuscated name; M = throwIndexOverflow.
package X5;

public final class j_2 {
    private j_2() {}

    public static void M() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
