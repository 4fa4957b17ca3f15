// Stand-in for androidx.media3.exoplayer.ExoPlayer.Builder (Media3), obfuscated name l1.m_2.
package l1;

import android.content.Context;

public class m_2 extends player.PlayerBuilder {
    public boolean t;

    public m_2(Context context) {
        super(context);
    }
}
