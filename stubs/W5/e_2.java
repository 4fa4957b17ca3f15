// Stand-in for kotlin.Pair (Kotlin runtime), obfuscated name.
package W5;

public final class e_2<A, B> {
    private final A first;
    private final B second;

    public e_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
