/*
 * Holds the config screen's root and its three lists without change after construction, kept as
 * Object and cast by the caller. flag is stored as given.
 */
package media;

/** The config screen's views that VCConfig keeps: its root and its three radio lists. */
public final class AudioFormatBuilder {
    public final Object root;
    public final Object inteList;
    public final Object timeList;
    public final Object typeList;
    public final boolean flag;

    public AudioFormatBuilder(Object root, Object inteList, Object timeList, Object typeList, boolean flag) {
        this.root = root;
        this.inteList = inteList;
        this.timeList = timeList;
        this.typeList = typeList;
        this.flag = flag;
    }
}
