// Stand-in for com.google.common.collect.ImmutableList (Guava), obfuscated name y4.Y_2.
package y4;

public class Y_2 extends G_2 {
    public Y_2(Object[] elements) {
        super(elements);
    }
}
