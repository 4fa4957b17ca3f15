// Stand-in for kotlin.jvm.internal.ClassReference (Kotlin runtime): the KClass of a Java class.
package internal;

public class ClassReference {
    private final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    public Class<?> getJClass() {
        return jClass;
    }

    /** The canonical name; null for local and anonymous classes. */
    public String getQualifiedName() {
        if (jClass.isAnonymousClass() || jClass.isLocalClass()) return null;
        return jClass.getCanonicalName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassReference && ((ClassReference) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
