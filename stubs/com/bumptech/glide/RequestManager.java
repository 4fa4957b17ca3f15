// Stand-in for com.bumptech.glide.RequestManager (Glide).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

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

    /**
     * Only sets started here; in Glide, onStart also resumes paused requests and restarts tracked
     * targets.
     */
    public void onStart() {
        started = true;
    }

    public RequestBuilder asBitmap() {
        return new RequestBuilder(glide, this, Bitmap.class, context);
    }

    /** Cancels the load into that target's view (or target) and empties the view. */
    public void clear(Object target) {
        RequestBuilder.clear(target instanceof ClearTarget ? ((ClearTarget) target).view : target);
    }

    /** Names a view whose load is to be cleared. */
    public static class ClearTarget {
        public final ImageView view;

        public ClearTarget(ImageView view) {
            this.view = view;
        }
    }
}
