// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin runtime), obfuscated name.
package i6;

public class g_2 extends Intrinsics {
}
