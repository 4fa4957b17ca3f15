// Stand-in for androidx.viewbinding.ViewBindings (AndroidX ViewBinding), under another name; com.bumptech.glide.ViewBindings does the work.
package com.bumptech.glide;

public class ViewLookup extends ViewBindings {
}
