/*
 * Holds the play screen's title, record and stop buttons, preview and texture view in mutable
 * fields, cast when used.
 */
package databinding;

/** The play screen's views that VCPlay keeps after inflating its layout. */
public final class PlayBinding {
    public Object root;
    public Object title;
    public Object recordButton;
    public Object preview;
    public Object stopButton;
    public Object textureView;
}
