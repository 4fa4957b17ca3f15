// Stand-in for com.google.common.collect.CollectPreconditions (Guava), obfuscated name y4.q_2.
package y4;

public class q_2 {
    // checkNonnegative
    public static int d(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
