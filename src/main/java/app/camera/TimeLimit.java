/*
 * Enumerates time limits with codes 0 to 5 in declaration order.
 */
package app.camera;

public enum TimeLimit {

    CFGTimeNil(0),
    CFGTime5s(1),
    CFGTime30s(2),
    CFGTime45s(3),
    CFGTime60s(4),
    CFGTimeInf(5);

    public final int code;

    TimeLimit(int c) {
        this.code = c;
    }
}
