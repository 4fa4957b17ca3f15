// Stand-in for androidx.media3.exoplayer.ExoPlayer.Builder (Media3).
package player;

import android.content.Context;

public class PlayerBuilder {
    public final Context context;
    public boolean built;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
