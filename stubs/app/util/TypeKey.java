// Stand-in for com.bumptech.glide.util.MultiClassKey (Glide).
package app.util;

import java.util.Objects;

/** A map key of three classes. */
public final class TypeKey {
    /**
     * Final here; Glide's MultiClassKey is reused through set.
     */
    private final Class<?> first, second, third;

    public TypeKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TypeKey)) return false;
        TypeKey k = (TypeKey) o;
        return first.equals(k.first) && second.equals(k.second) && Objects.equals(third, k.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
