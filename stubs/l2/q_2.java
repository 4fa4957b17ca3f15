// Stand-in for androidx.media3.ui.PlayerControlView (Media3 UI), obfuscated name l2.q_2.
package l2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class q_2 extends FrameLayout {
    public e1.Q_2 X0;                  // player
    public final SettingsAdapter V = new SettingsAdapter();
    public Object W;                   // playbackSpeedAdapter
    public Object b0;                  // textTrackSelectionAdapter
    public final PopupWindow d0;       // settingsWindow
    public View s0;                    // settingsButton

    public q_2(Context context) {
        super(context);
        d0 = new PopupWindow(context);
    }

    public static class SettingsAdapter {
        public final String[] e = new String[2];   // subTexts
    }

    // a button click the control view forwards to itself: it hides the settings window
    public static void a(q_2 view) {
        view.d0.dismiss();
    }

    // displaySettingsWindow
    public void e(Object adapter, View anchor) {
        // The adapter argument is ignored here. Media3's displaySettingsWindow first sets it on
        // the settings list and sizes the window before showing it.
        d0.dismiss();
        d0.showAsDropDown(anchor);
    }
}
