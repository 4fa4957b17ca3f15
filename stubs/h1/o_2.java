// Stand-in for androidx.media3.common.util.NetworkTypeObserver (Media3), obfuscated name h1.o_2.
package h1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class o_2 {
    private final Context context;

    o_2(Context context) {
        this.context = context;
    }

    // getInstance
    public static o_2 e(Context context) {
        return new o_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    // getNetworkType: 0 unknown, 1 offline, 2 wifi, 7 ethernet, 8 other
    public int f() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 1;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            case ConnectivityManager.TYPE_MOBILE:
                // Mobile always gives 0 here, whereas Media3 derives a cellular generation from
                // the network subtype.
                return 0;
            default:
                return 8;
        }
    }
}
