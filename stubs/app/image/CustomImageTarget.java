// Stand-in for com.bumptech.glide.request.target.CustomTarget (Glide): gets the loaded image, or the error drawable.
package app.image;

import android.graphics.drawable.Drawable;

public abstract class CustomImageTarget {
    /** onResourceReady */
    public abstract void onLoaded(Object resource);

    /** onLoadCleared */
    public abstract void onCleared(Drawable placeholder);

    /** onLoadFailed */
    public abstract void onFailed(Drawable errorDrawable);
}
