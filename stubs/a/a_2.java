// Stand-in for merged AndroidX Navigation statics (NavGraph.Companion.findStartDestination).
package a;

public final class a_2 {
    private a_2() {
    }

    /** findStartDestination */
    public static m2.z_2 j(m2.C_2 graph) {
        return (m2.z_2) graph.findStartDestination();
    }
}
