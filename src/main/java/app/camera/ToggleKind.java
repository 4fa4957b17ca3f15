/*
 * Lists six toggle kinds; their ordinals follow the declaration order.
 */
package app.camera;

public enum ToggleKind {
    Brea, Inte, Shif, Time, Symb, Numb;

}
