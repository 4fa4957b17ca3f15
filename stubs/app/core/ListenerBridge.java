// Stand-in for androidx.media3.exoplayer.video.VideoFrameReleaseHelper.DisplayHelper.Listener (Media3), merged with a
// kinded DataTransport Transformer (ctor(kind, owner)); it keeps what it is given.
package app.core;

import android.view.Display;

public class ListenerBridge {
    public final int kind;
    public final Object owner;

    public ListenerBridge(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onDisplayChanged(Display display) {
    }
}
