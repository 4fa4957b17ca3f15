// Stand-in for com.bumptech.glide.manager.RequestManagerRetriever (Glide).
package com.bumptech.glide.manager;

import android.content.Context;

import app.cache.ResourceCache;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /** A request manager for loads in that context. */
    public RequestManager get(Context context) {
        // Gives a new manager on each call; Glide reuses one per context.
        return new RequestManager(glide, null, new ResourceCache(), context);
    }
}
