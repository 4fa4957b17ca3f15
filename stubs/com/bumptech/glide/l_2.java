// Stand-in for com.bumptech.glide.RequestManager.ClearTarget (Glide).
package com.bumptech.glide;

import android.widget.ImageView;

/** Names a view whose load is to be cleared. */
public class l_2 {
    public final ImageView view;

    public l_2(ImageView view) {
        this.view = view;
    }
}
