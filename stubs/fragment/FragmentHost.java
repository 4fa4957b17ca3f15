// Stand-in for androidx.fragment.app.FragmentHostCallback (AndroidX Fragment): the activity that hosts fragments.
package fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FragmentHost {
    public final ui.HostActivity activity;
    public final Context context;
    public final Handler handler;

    public FragmentHost(Y0.a0_2 activity) {
        this.activity = activity;
        this.context = activity;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
