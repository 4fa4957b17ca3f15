// Stand-in for merged AndroidX Navigation statics (NavGraph.Companion.findStartDestination) and a Kotlin
// file helper (deleteRecursively).
package a;

import java.io.File;

public final class a_2 {
    private a_2() {
    }

    /** findStartDestination */
    public static m2.z_2 j(m2.C_2 graph) {
        return (m2.z_2) graph.findStartDestination();
    }

    /** Deletes the file, or the directory with all it holds. */
    public static boolean i(File file) {
        boolean ok = true;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) ok &= i(child);
        return (file.delete() || !file.exists()) && ok;
    }
}
