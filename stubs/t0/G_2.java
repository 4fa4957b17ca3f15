// Stand-in for androidx.core.app.TaskStackBuilder (AndroidX Core) under its obfuscated name: Q = the intents,
// R = the context (the same objects as app.deeplink.DeepLinkBuilder's).
package t0;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;

public class G_2 extends app.deeplink.DeepLinkBuilder {
    public final ArrayList<Intent> Q = intents;
    public final Context R = context;

    public G_2(Context context) {
        super(context);
    }
}
