// Stand-in for androidx.arch.core.util.Function (AndroidX Arch Core).
package app.functions;

public interface Mapper {
    Object apply(Object input);
}
