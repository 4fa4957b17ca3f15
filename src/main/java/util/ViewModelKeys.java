/*
 * Groups static helpers: the name that keys a view model class, precondition checks that throw the
 * matching exception with the given message, and a shared executor.
 */
package util;

import kotlin.reflect.KClass;

/**
 * Statics the screens share: the name that keys a view model in its store, the argument and state
 * checks, and an executor that runs a task at once.
 */
public class ViewModelKeys {

    /** The class's qualified name, or null for a local or anonymous class. */
    public static String qualifiedName(KClass modelClass) {
        return modelClass.getQualifiedName();
    }

    public static void checkArgument(String message, boolean expression) {
        // The message comes first and the condition second. A false condition throws, and a true
        // one returns without effect.
        if (!expression) throw new IllegalArgumentException(message);
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }

    public static <T> T checkNotNull(String message, T reference) {
        // Returning the reference lets the check sit inside an expression or an assignment.
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }

    /** The executor that runs each task at once on the calling thread. */
    public static G.a_2 directExecutor() {
        return G.a_2.INSTANCE;
    }
}
