/*
 * Checks VCEndArgs.fromBundle: both arguments read back as they were put, a missing video file
 * reads as null, and a missing card history throws.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The end screen's arguments: the card history is required, the video file is optional. */
@RunWith(RobolectricTestRunner.class)
public class VCEndArgsTest {

    @Test
    public void readsCardHistoryAndVideoFile() {
        Bundle bundle = new Bundle();
        bundle.putString("cardHistory", "[1,2]");
        // The file goes in as a Serializable, which is the form fromBundle reads f2 from.
        bundle.putSerializable("f2", new File("/tmp/v.mp4"));
        VCEndArgs args = VCEndArgs.fromBundle(bundle);
        assertEquals("[1,2]", args.getCardHistory());
        assertEquals(new File("/tmp/v.mp4"), args.getF2());

        // A bundle with only cardHistory set shows that f2 is optional: its absence gives null,
        // not an error.
        Bundle noVideo = new Bundle();
        noVideo.putString("cardHistory", "[]");
        assertNull(VCEndArgs.fromBundle(noVideo).getF2());
    }

    @Test
    public void missingCardHistoryIsRefused() {
        // An empty bundle lacks cardHistory, so fromBundle must throw IllegalArgumentException
        // rather than return defaults.
        assertThrows(IllegalArgumentException.class, () -> VCEndArgs.fromBundle(new Bundle()));
    }
}
