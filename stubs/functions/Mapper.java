// Stand-in for androidx.arch.core.util.Function (AndroidX Arch Core), another name.
package functions;

public interface Mapper extends func.Mapper {
}
