// Stand-in for Media3 ParserException.
package e1;

public class J_2 extends java.io.IOException {
}
