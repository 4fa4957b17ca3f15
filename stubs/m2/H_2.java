// Stand-in for androidx.navigation.NavOptions (AndroidX Navigation), under the name H_2.
package m2;

import androidx.navigation.NavOptions;

public class H_2 extends NavOptions {
    public H_2(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
              boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        super(singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
    }
}
