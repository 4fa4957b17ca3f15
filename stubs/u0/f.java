// Stand-in for androidx.core.content.ContextCompat (AndroidX Core); c = getColor.
package u0;

import android.content.Context;

public final class f {
    private f() {}

    public static int c(Context context, int id) {
        return context.getColor(id);
    }
}
