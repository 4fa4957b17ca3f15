/*
 * Three sort keys; their ordinals are 0 for Inte, 1 for Time and 2 for Type.
 */
package app.camera;

public enum SortKey {
    Inte, Time, Type
}
