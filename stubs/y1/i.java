// Stand-in for androidx.media3.common.TrackSelectionParameters.Builder (Media3), obfuscated name y1.i.
package y1;

import java.util.HashSet;

public class i {
    int viewportWidth = Integer.MAX_VALUE;
    int viewportHeight = Integer.MAX_VALUE;
    boolean viewportOrientationMayChange = true;
    final HashSet<Integer> clearedOverrideTypes = new HashSet<>();
    final HashSet<Integer> disabledTrackTypes = new HashSet<>();
    public int v;   // ignoredTextSelectionFlags

    public i(j_2 parameters) {
        if (parameters != null) {
            viewportWidth = parameters.i;
            viewportHeight = parameters.j;
            viewportOrientationMayChange = parameters.k;
            clearedOverrideTypes.addAll(parameters.builder.clearedOverrideTypes);
            disabledTrackTypes.addAll(parameters.builder.disabledTrackTypes);
            v = parameters.builder.v;
        }
    }

    // clearOverridesOfType
    public i a(int trackType) {
        // Media3 removes the overrides of this track type from its override map here, but this
        // stub only records the type as cleared.
        clearedOverrideTypes.add(trackType);
        return this;
    }

    // setTrackTypeDisabled(trackType, true)
    public i g(int trackType) {
        disabledTrackTypes.add(trackType);
        return this;
    }
}
