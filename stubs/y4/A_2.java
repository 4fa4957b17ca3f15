// Stand-in for com.google.common.collect.ImmutableCollection.Builder (Guava), obfuscated name y4.A_2.
package y4;

public class A_2 {
    // expandedCapacity
    public static int f(int oldCapacity, int minCapacity) {
        return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
    }
}
