// Stand-in for com.bumptech.glide.RequestManager (Glide), under the name the screens use.
package com.bumptech.glide;

import android.content.Context;

import app.cache.ResourceCache;

public class n_2 extends RequestManager {
    /** The Glide. */
    public final Glide Q;
    /** The context. */
    public final Context R;

    public n_2(Glide glide, Context context) {
        super(glide, null, new ResourceCache(), context);
        Q = glide;
        R = context;
    }

    /** asBitmap */
    public k_2 l() {
        return asBitmap();
    }

    /** clear */
    public void m(l_2 target) {
        clear(target);
    }
}
