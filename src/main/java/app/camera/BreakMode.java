/*
 * Enumerates break settings, each paired with a fixed integer code that runs from 0 to 11 in
 * declaration order.
 */
package app.camera;

public enum BreakMode {

    CFGBreakNil(0),
    CFGBreak10(1),
    CFGBreak20(2),
    CFGBreak30(3),
    CFGBreak40(4),
    CFGBreak50(5),
    CFGBreak60(6),
    CFGBreak90(7),
    CFGBreak120(8),
    CFGBreak150(9),
    CFGBreak180(10),
    CFGBreakR(11);

    public final int code;

    BreakMode(int b) {

        this.code = b;
    }
}
