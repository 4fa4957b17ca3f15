// Stand-in for androidx.media3.common.util.Assertions (Media3), obfuscated name h1.a_2.
package h1;

public class a_2 extends checks.StateChecks {
    public static void k(boolean expression) {
        checkState(expression);
    }
}
