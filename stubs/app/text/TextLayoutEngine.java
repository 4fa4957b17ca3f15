// Stand-in for androidx.media3.extractor.text.ttml.TtmlNode (Media3): a timed node; this stand-in's nodes hold
// no images and no text spans of their own.
package app.text;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class TextLayoutEngine {
    public final TextLayoutEngine root = this;
    public long startTimeUs = -9223372036854775807L;
    public long endTimeUs = -9223372036854775807L;

    // getEventTimesUs
    public void collectTimes(TreeSet<Long> out, boolean descendant) {
        // Adds its own set times whatever descendant is and visits no children; TtmlNode adds them
        // only inside a p node or image div, then recurses.
        if (startTimeUs != -9223372036854775807L) {
            out.add(startTimeUs);
        }
        if (endTimeUs != -9223372036854775807L) {
            out.add(endTimeUs);
        }
    }

    // traverseForImage: (regionId, imageId) pairs active at timeUs
    public void collectPositions(long timeUs, TextLayoutEngine node, List out) {
    }

    // traverseForText: region id to cue builder
    public void collectSpans(long timeUs, boolean descendsPNode, TextLayoutEngine node, TreeMap out) {
    }

    // traverseForStyle
    public void applyStyles(long timeUs, Map globalStyles, Map regionMap, TextLayoutEngine node, TreeMap regionOutputs) {
    }
}
