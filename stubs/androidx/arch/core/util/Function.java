// Stand-in for androidx.arch.core.util.Function (AndroidX Arch Core).
package androidx.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
