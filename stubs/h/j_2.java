// Stand-in for the OnContextAvailableListener lambda of androidx.appcompat.app.AppCompatActivity (AndroidX
// AppCompat): when the context is available the activity's AppCompat delegate is made.
package h;

import android.content.Context;

public class j_2 implements androidx.activity.contextaware.OnContextAvailableListener {
    final androidx.appcompat.app.AppCompatActivity activity;

    public j_2(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // AppCompat also installs the delegate's view factory and calls its onCreate here.
        activity.getDelegate();
    }
}
