// Stand-in for androidx.arch.core.util.Function (AndroidX Arch Core), another name.
package function;

public interface UnaryFunction extends func.Mapper {
}
