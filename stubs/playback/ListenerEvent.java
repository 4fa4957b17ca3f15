// Stand-in for androidx.media3.common.util.ListenerSet.Event (Media3): an event kind and its boolean value.
package playback;

public class ListenerEvent {
    public final int kind;
    public final boolean value;

    public ListenerEvent(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }
}
