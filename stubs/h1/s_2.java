// Stand-in for androidx.media3.common.util.SystemHandlerWrapper.SystemMessage (Media3), obfuscated name h1.s_2.
package h1;

import android.os.Message;

public class s_2 {
    public Message a;

    // sendToTarget
    public void b() {
        a.sendToTarget();
        a = null;
    }
}
