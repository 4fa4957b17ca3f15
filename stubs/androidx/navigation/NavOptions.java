// Stand-in for androidx.navigation.NavOptions (AndroidX Navigation).
package androidx.navigation;

public class NavOptions {
    public final boolean singleTop;
    public final boolean restoreState;
    public final int popUpToId;
    public final boolean popUpToInclusive;
    public final boolean popUpToSaveState;
    public final int enterAnim;
    public final int exitAnim;
    public final int popEnterAnim;
    public final int popExitAnim;

    public NavOptions(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
                      boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
        this.popUpToSaveState = popUpToSaveState;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
    }

    public static final class Builder {
        private int enterAnim = -1, exitAnim = -1, popEnterAnim = -1, popExitAnim = -1;

        public Builder setEnterAnim(int anim) {
            enterAnim = anim;
            return this;
        }

        public Builder setExitAnim(int anim) {
            exitAnim = anim;
            return this;
        }

        public Builder setPopEnterAnim(int anim) {
            popEnterAnim = anim;
            return this;
        }

        public Builder setPopExitAnim(int anim) {
            popExitAnim = anim;
            return this;
        }

        public NavOptions build() {
            // Only the animations can be set through this Builder; AndroidX's Builder also sets
            // launchSingleTop, restoreState and popUpTo, which are fixed here to false, false and
            // -1.
            return new NavOptions(false, false, -1, false, false, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }
    }
}
