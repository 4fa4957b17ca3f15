/*
 * Three timer commands: start, reset and break.
 */
package app.camera;

public enum TimerCommand {
    START,
    RESET,
    BREAK;
}
