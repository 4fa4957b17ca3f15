// Stand-in for com.bumptech.glide.Glide (Glide), under the name the screens call its statics by.
package com.bumptech.glide;

import android.content.Context;

import fragment.Fragment;

public class b_2 extends Glide {
    private b_2(Context context) {
        super(context);
    }

    /** get */
    public static Glide a(Context context) {
        return get(context);
    }

    /** with(Context) */
    public static n_2 e(Context context) {
        return get(context).U.b(context);
    }

    /** with(Fragment): the fragment must be attached. */
    public static n_2 d(Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
        }
        return get(context).U.b(context);
    }
}
