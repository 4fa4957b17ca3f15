// Stand-in for an inner view of androidx.media3.ui.PlayerControlView (Media3 UI), obfuscated name l2.v_2.
package l2;

import android.view.View;

public class v_2 {
    public View.OnClickListener listener;

    // forwards a click on its view to the listener kept
    public static void a(v_2 holder, View view) {
        if (holder.listener != null) {
            holder.listener.onClick(view);
        }
    }
}
