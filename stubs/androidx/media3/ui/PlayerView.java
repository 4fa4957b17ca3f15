// Stand-in for androidx.media3.ui.PlayerView (Media3 UI): a frame holding a SurfaceView that shows its player.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private app.media.MediaPlayerApi player;
    private boolean useController = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setPlayer(app.media.MediaPlayerApi newPlayer) {
        if (this.player == newPlayer) {
            return;
        }
        if (this.player instanceof player.VideoPlayer) {
            ((player.VideoPlayer) this.player).setVideoSurfaceView(null);
        }
        this.player = newPlayer;
        if (newPlayer instanceof player.VideoPlayer) {
            ((player.VideoPlayer) newPlayer).setVideoSurfaceView(surfaceView);
        }
    }

    /**
     * Here only the flag is stored; Media3's PlayerView also shows or hides its playback controls,
     * which this frame does not have.
     */
    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}
