// Stand-in for androidx.fragment.app.FragmentHostCallback (AndroidX Fragment): the activity that hosts fragments.
package androidx.fragment.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Concrete here, unlike the library's abstract generic class.
 */
public class FragmentHostCallback {
    public final FragmentActivity activity;
    public final Context context;
    public final Handler handler;

    public FragmentHostCallback(FragmentActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
