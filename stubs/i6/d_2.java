// Stand-in for kotlin.reflect.KClass (Kotlin runtime), the name i6.d_2; a ClassReference.
package i6;

public class d_2 extends internal.ClassReference {
    public d_2(Class<?> jClass) {
        super(jClass);
    }
}
