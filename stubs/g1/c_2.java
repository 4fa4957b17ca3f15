// Stand-in for Media3 CueGroup.
package g1;

public class c_2 {
}
