// Stand-in for androidx.media3.extractor.text.Subtitle (Media3).
package subtitle;

import java.util.List;

public interface CueTrack {
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    List getCues(long timeUs);
}
