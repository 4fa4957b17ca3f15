// Stand-in for androidx.navigation.ActionOnlyNavDirections (AndroidX Navigation).
package androidx.navigation;

import android.os.Bundle;

/**
 * There is no equals or hashCode here, so two directions with the same action id are unequal,
 * unlike AndroidX.
 */
public final class ActionOnlyNavDirections implements NavDirections {
    public final int actionId;

    public ActionOnlyNavDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
