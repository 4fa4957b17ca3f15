// Stand-in for Media3 DrmSession.DrmSessionException.
package q1;

public class h_2 extends java.io.IOException {
}
