// Stand-in for androidx.core.content.ContextCompat (AndroidX Core), getColor.
package compat;

import android.content.Context;

public final class ColorCompat {
    private ColorCompat() {}

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
