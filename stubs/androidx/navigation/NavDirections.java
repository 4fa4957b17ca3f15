// Stand-in for androidx.navigation.NavDirections (AndroidX Navigation).
package androidx.navigation;

import android.os.Bundle;

public interface NavDirections {
    int getActionId();

    Bundle getArguments();
}
