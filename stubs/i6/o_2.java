// Stand-in for kotlin.jvm.internal.Reflection (Kotlin runtime), obfuscated name; a = getOrCreateKotlinClass.
package i6;

public class o_2 extends Reflection {
}
