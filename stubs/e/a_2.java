// Stand-in for androidx.activity.result.ActivityResult (AndroidX Activity): Q = resultCode, R = data.
package e;

import android.content.Intent;

public class a_2 {
    public final int Q;
    public final Intent R;

    public a_2(int resultCode, Intent data) {
        Q = resultCode;
        R = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + Q + ", data=" + R + '}';
    }
}
