// Stand-in for com.bumptech.glide.Glide (Glide).
package com.bumptech.glide;

import android.content.Context;

/** The one image loader of the app; hands out request managers through its retriever U. */
public class Glide {
    private static Glide instance;

    public final Context context;
    /** The request manager retriever. */
    public final Retriever U = new Retriever();

    Glide(Context context) {
        this.context = context;
    }

    static synchronized Glide get(Context context) {
        if (instance == null) instance = new Glide(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }

    /** Stand-in for com.bumptech.glide.manager.RequestManagerRetriever (Glide). */
    public final class Retriever {
        /** get: a request manager for loads in that context. */
        public n_2 b(Context context) {
            return new n_2(Glide.this, context);
        }
    }
}
