/*
 * Four slots; the ordinal plus one gives the number in a shift's label.
 */
package app.camera;

/** The shifts of a favourite: the symbols screen builds one shift per slot and lists them by label. */
public enum ShiftSlot {
    SHIFT1, SHIFT2, SHIFT3, SHIFT4
}
