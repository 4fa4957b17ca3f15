// Stand-in for com.bumptech.glide.load.resource.drawable.AnimatedImageDrawableResource (Glide).
package app.drawable;

import android.graphics.drawable.AnimatedImageDrawable;

public class AnimatedDrawableHolder {
    public final int kind;
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableHolder(int kind, AnimatedImageDrawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }
}
