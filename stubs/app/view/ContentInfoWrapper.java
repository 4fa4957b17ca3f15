// Stand-in for androidx.core.view.ContentInfoCompat (AndroidX Core).
package app.view;

public class ContentInfoWrapper {
    public final ContentInfoSource compat;

    public ContentInfoWrapper(ContentInfoSource compat) {
        this.compat = compat;
    }
}
