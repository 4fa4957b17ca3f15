// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin runtime), another name; checkParameter =
// checkNotNullParameter.
package internal;

public class NullChecks extends i6.Intrinsics {
    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(value, name);
    }
}
