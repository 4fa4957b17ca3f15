// Stand-in for com.bumptech.glide.request.RequestListener (Glide), told only the failure or resource and the model.
package com.bumptech.glide.request;

/** Told of the outcome first; returning true keeps the result from the view or target. */
public interface RequestListener {
    boolean onLoadFailed(Exception e, Object model);

    boolean onResourceReady(Object resource, Object model);
}
