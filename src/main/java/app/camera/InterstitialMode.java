/*
 * Enumerates interstitial settings with codes 0 to 6 in declaration order, plus CFGInteAnd at 10.
 */
package app.camera;

public enum InterstitialMode {

    CFGInteNil(0),
    CFGInte1(1),
    CFGInte2(2),
    CFGInte3(3),
    CFGInte4(4),
    CFGInteR(5),
    CFGInte15(6),
    CFGInteAnd(10);

    public final int code;

    InterstitialMode(int c) {
        this.code = c;
    }
}
