// Stand-in for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy (Glide).
package com.bumptech.glide.load.resource.bitmap;

/**
 * Has no scale-factor methods, unlike Glide's DownsampleStrategy.
 */
public class DownsampleStrategy {
    /** The strategy that goes with fitting the image inside the requested size. */
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy();
}
