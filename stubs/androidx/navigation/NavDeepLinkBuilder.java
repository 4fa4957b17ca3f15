// Stand-in for androidx.navigation.NavDeepLinkBuilder (AndroidX Navigation): only its DeepLinkDestination;
// the builder's own work lies in app.core2.SharedHolder (kind 14).
package androidx.navigation;

import android.os.Bundle;

public final class NavDeepLinkBuilder {
    /**
     * Private here, and there are no builder methods; the AndroidX class has a public constructor
     * taking a Context.
     */
    private NavDeepLinkBuilder() {
    }

    /** A destination of the deep link, with its arguments. */
    public static class DeepLinkDestination {
        public final int destinationId;
        public final Bundle arguments;

        public DeepLinkDestination(int destinationId, Bundle arguments) {
            this.destinationId = destinationId;
            this.arguments = arguments;
        }
    }
}
