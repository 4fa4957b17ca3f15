// Stand-in for androidx.navigation.ui.AppBarConfiguration (AndroidX Navigation UI).
package androidx.navigation.ui;

import java.util.Set;

/** The top-level destinations: on them the toolbar shows no up button. */
public final class AppBarConfiguration {
    private final Set<Integer> topLevelDestinations;

    private AppBarConfiguration(Set<Integer> topLevelDestinations) {
        this.topLevelDestinations = topLevelDestinations;
    }

    public Set<Integer> getTopLevelDestinations() {
        return topLevelDestinations;
    }

    public static final class Builder {
        private final Set<Integer> topLevelDestinationIds;

        public Builder(Set<Integer> topLevelDestinationIds) {
            // The set is kept, not copied, so later changes to it show through; AndroidX copies
            // it.
            this.topLevelDestinationIds = topLevelDestinationIds;
        }

        public AppBarConfiguration build() {
            return new AppBarConfiguration(topLevelDestinationIds);
        }
    }
}
