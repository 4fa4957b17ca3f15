// Stand-in for an unidentified library holder of a Context and a kind (LibraryVersionHolder kind 24).
package app.core;

import android.content.Context;

public class ContextHolder {
    public final Context context;
    public final int kind;

    public ContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
