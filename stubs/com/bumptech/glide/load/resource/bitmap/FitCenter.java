// Stand-in for com.bumptech.glide.load.resource.bitmap.FitCenter (Glide).
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

/** Scales a bitmap to fit inside the requested size, keeping its shape; Integer.MIN_VALUE leaves a side free. */
public class FitCenter {
    public Bitmap transform(Bitmap bitmap, int width, int height) {
        float scale = Float.MAX_VALUE;
        if (width > 0) scale = Math.min(scale, width / (float) bitmap.getWidth());
        if (height > 0) scale = Math.min(scale, height / (float) bitmap.getHeight());
        if (scale == Float.MAX_VALUE || scale == 1f) return bitmap;
        // Uses createScaledBitmap; Glide draws into a bitmap from its BitmapPool instead.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
