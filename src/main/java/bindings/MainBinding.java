/*
 * Holds four main-screen views in mutable fields, filled field by field and read by casting each
 * Object.
 */
package bindings;

/** The main screen's views that VCMain keeps after inflating its layout. */
public final class MainBinding {
    public Object root;
    public Object menuButton;
    public Object languages;
    public Object scroll;
}
