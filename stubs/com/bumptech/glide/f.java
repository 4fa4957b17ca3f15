// Stand-in for androidx.navigation.ui.AppBarConfiguration (AndroidX Navigation UI).
package com.bumptech.glide;

import java.util.Set;

/** The top-level destinations: on them the toolbar shows no up button. */
public final class f {
    public final int kind;
    public final Set<Integer> topLevelDestinations;

    public f(int kind, Set<Integer> topLevelDestinations) {
        this.kind = kind;
        this.topLevelDestinations = topLevelDestinations;
    }
}
