// Stand-in for androidx.navigation.NavDeepLinkBuilder.DeepLinkDestination (AndroidX Navigation).
package app.navigation;

import android.os.Bundle;

public class DestinationEntry {
    public final int destinationId;
    public final Bundle arguments;

    public DestinationEntry(int destinationId, Bundle arguments) {
        this.destinationId = destinationId;
        this.arguments = arguments;
    }
}
