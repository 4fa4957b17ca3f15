// Stand-in for androidx.navigation.NavOptions (AndroidX Navigation), under the name NavSettings.
package nav;

import androidx.navigation.NavOptions;

public class NavSettings extends NavOptions {
    public NavSettings(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
              boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        super(singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
    }
}
