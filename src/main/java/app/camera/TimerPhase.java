/*
 * Six timer phase constants.
 */
package app.camera;

public enum TimerPhase {
    RND,
    CNT,
    GO,
    RND_END,
    CNT_END,
    BREAK,
    ;
}
