/*
 * Holds the favourite-info screen's views in mutable fields: three TIL views, title, subtitle,
 * url, a progress indicator and an action button, read by casting.
 */
package views;

/** The favourite-info screen's views that VCFavInfo keeps after inflating its layout. */
public final class FavInfoBinding {
    public Object root;
    public Object TIL1;
    public Object TIL2;
    public Object TIL3;
    public Object title;
    public Object subtitle;
    public Object url;
    public Object indeterminateProgress;
    public Object buttonAction;
}
