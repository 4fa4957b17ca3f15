// Stand-in for Media3 UnsupportedDrmException.
package q1;

public class C_2 extends Exception {
}
