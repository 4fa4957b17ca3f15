// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin runtime), another name; checkNotNull(name, value)
// = checkNotNullParameter.
package runtime;

public class Intrinsics extends i6.Intrinsics {
    public static void checkNotNull(String name, Object value) {
        checkNotNullParameter(value, name);
    }
}
