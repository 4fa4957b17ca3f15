/*
 * Represents one remote item: the kind, source name and remote path are fixed at construction, the
 * display label is computed once from kind and path, and the download URL starts null and is set
 * later by the upload success handler.
 */
package app.camera;

import app.display.DisplayUtils;

public final class LabeledItem {

    public String downloadUrl;
    public final String label;
    public final String remotePath;
    public final int kind;

    public final String sourceName;

    public LabeledItem(int i, String name, String path) {

        this.sourceName = name;
        this.remotePath = path;
        this.kind = i;
        this.downloadUrl = null;
        this.label = DisplayUtils.labelFor(this.kind, this.remotePath);
    }

    @Override
    public final String toString() {

        return this.label;
    }
}
