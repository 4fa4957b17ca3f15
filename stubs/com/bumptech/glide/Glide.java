// Stand-in for com.bumptech.glide.Glide (Glide).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import androidx.fragment.app.Fragment;

/** The one image loader of the app; hands out request managers through its retriever. */
public class Glide {
    private static Glide instance;

    public final Context context;
    private final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);

    Glide(Context context) {
        this.context = context;
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) instance = new Glide(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }

    public RequestManagerRetriever getRequestManagerRetriever() {
        return requestManagerRetriever;
    }

    public static RequestManager with(Context context) {
        return get(context).getRequestManagerRetriever().get(context);
    }

    /** with(Fragment): the fragment must be attached. */
    public static RequestManager with(Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
        }
        // Asks the retriever by context, so loads are not tied to the fragment's lifecycle as
        // Glide's get(Fragment) makes them.
        return get(context).getRequestManagerRetriever().get(context);
    }
}
