// Stand-in for Media3 DefaultDrmSessionManager.MissingSchemeDataException.
package q1;

public class e_2 extends Exception {
}
