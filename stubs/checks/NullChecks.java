// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin runtime), another name.
package checks;

public class NullChecks extends i6.Intrinsics {
}
