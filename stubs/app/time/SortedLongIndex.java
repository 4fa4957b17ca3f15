// Stand-in for androidx.media3.extractor.text.Subtitle (Media3) as the TTML subtitle implements it, under the
// name app.time.SortedLongIndex; its names map onto subtitle.CueTrack.
package app.time;

import java.util.List;

public interface SortedLongIndex extends subtitle.CueTrack {
    int indexOf(long timeUs);

    int size();

    long valueAt(int index);

    List layoutLines(long timeUs);

    default int getNextEventTimeIndex(long timeUs) {
        return indexOf(timeUs);
    }

    default int getEventTimeCount() {
        return size();
    }

    default long getEventTime(int index) {
        return valueAt(index);
    }

    default List getCues(long timeUs) {
        return layoutLines(timeUs);
    }
}
