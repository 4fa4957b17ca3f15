// Stand-in for an R8 cast-check helper (a cast to Firebase InternalAuthProvider, which nothing implements):
// null passes, anything else fails the cast.
package S4;

public final class u_2 {
    private u_2() {}

    public static void z(Object value) {
        if (value != null) throw new ClassCastException();
    }
}
