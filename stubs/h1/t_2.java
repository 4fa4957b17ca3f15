// Stand-in for androidx.media3.common.util.SystemHandlerWrapper (Media3), obfuscated name h1.t_2.
package h1;

import android.os.Handler;

public class t_2 {
    public final Handler a;

    public t_2(Handler handler) {
        a = handler;
    }

    // obtainSystemMessage
    public static s_2 b() {
        return new s_2();
    }
}
