// Stand-in for androidx.arch.core.util.Function (AndroidX Arch Core), another name.
package func;

public interface Mapper extends app.functions.Mapper {
}
