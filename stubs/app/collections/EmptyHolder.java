// Stand-in for kotlin.collections.EmptyList (Kotlin runtime).
package app.collections;

import java.util.Collections;
import java.util.List;

public final class EmptyHolder {
    private EmptyHolder() {}

    public static final List<Object> EMPTY = Collections.emptyList();
}
