/*
 * Holds the begin screen's seven views without change after construction, typed as Object so that
 * callers cast each one to the view class they need. The constructor's parameters are stored one
 * to one in the same order.
 */
package binding;

/** The begin screen's views, in the order VCBegin finds them in its layout. */
public final class VcBeginBinding {
    public final Object root;
    public final Object favoriteIcon;
    public final Object cameraFrame;
    public final Object label;
    public final Object previewView;
    public final Object fab;
    public final Object textureView;

    /**
     * Each argument is stored as given, with no null checks.
     */
    public VcBeginBinding(Object root, Object favoriteIcon, Object cameraFrame, Object label,
            Object previewView, Object fab, Object textureView) {
        this.root = root;
        this.favoriteIcon = favoriteIcon;
        this.cameraFrame = cameraFrame;
        this.label = label;
        this.previewView = previewView;
        this.fab = fab;
        this.textureView = textureView;
    }
}
