// Stand-in for com.bumptech.glide.RequestManager (Glide).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import app.cache.ResourceCache;
import app.lifecycle.LifecycleTracker;

/** Starts image requests in a context and clears them. */
public class RequestManager {
    public final Glide glide;
    public final LifecycleTracker lifecycle;
    public final ResourceCache treeNode;
    public final Context context;
    public boolean started;

    public RequestManager(Glide glide, LifecycleTracker lifecycle, ResourceCache treeNode, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }

    public void onStart() {
        started = true;
    }

    public k_2 asBitmap() {
        return new k_2(glide, this, Bitmap.class, context);
    }

    /** Cancels the load into that target's view (or target) and empties the view. */
    public void clear(Object target) {
        k_2.clear(target instanceof l_2 ? ((l_2) target).view : target);
    }
}
