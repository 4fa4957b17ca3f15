// Stand-in for androidx.navigation.NavDirections (AndroidX Navigation), under the name PlayToEndAction implements.
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface Directions extends NavDirections {
    default Bundle toBundle() {
        return getArguments();
    }
}
