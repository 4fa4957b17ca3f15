// Stand-in for kotlin.reflect.KClass.qualifiedName (Kotlin runtime): the class's canonical name, null for
// local and anonymous classes.
package names;

public final class ClassNames {
    private ClassNames() {}

    public static String qualifiedName(internal.ClassReference kClass) {
        return kClass.getQualifiedName();
    }
}
