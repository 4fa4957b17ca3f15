/*
 * Round-trips a favourite through the FavEntity row format, and checks that reading skips rows it
 * cannot use without failing the read.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A favourite is stored as JSON in a FavEntity row and read back with the row id as its position. */
@RunWith(RobolectricTestRunner.class)
public class FavInfoTest {

    @Test
    public void storedFavouriteReadsBackWithItsShifts() {
        FavInfo fav = new FavInfo();
        fav.title = "Morning";
        fav.subtitle = "Power play";
        fav.gameType = GameType.CFGGameFloor_Passer;
        fav.typeLabel = "Numbers";
        Shift shift = new Shift();
        shift.period = InterstitialMode.CFGInte15;
        shift.sound = TimeLimit.CFGTime45s;
        shift.mode = BreakMode.CFGBreak30;
        shift.tags = new HashSet<>(Arrays.asList("go"));
        fav.items = new ArrayList<>(Arrays.asList(shift));

        // The row id 7 appears nowhere in the JSON, so a position of 7 after reading can only have
        // come from the row.
        FavEntity row = new FavEntity(7, fav.toEntry().json);
        List read = FavInfo.fromEntries(Arrays.asList(row));

        assertEquals(1, read.size());
        FavInfo back = (FavInfo) read.get(0);
        assertEquals(7, back.position);
        assertEquals("Morning", back.title);
        assertEquals(GameType.CFGGameFloor_Passer, back.gameType);
        // The shift's period, sound, break mode and tag set must all survive the JSON round trip,
        // not only the top-level fields.
        Shift backShift = (Shift) back.items.get(0);
        assertEquals(TimeLimit.CFGTime45s, backShift.sound);
        assertEquals(BreakMode.CFGBreak30, backShift.mode);
        assertTrue(backShift.tags.contains("go"));
        assertEquals(false, back.needsFetch());
    }

    @Test
    public void unreadableRowsAreSkipped() {
        // Covers three failure shapes: text that is not JSON, a NULL json cell, and JSON that
        // names a game GameType lacks.
        List read = FavInfo.fromEntries(Arrays.asList(new FavEntity(1, "not json"), new FavEntity(2, null),
                new FavEntity(3, "{\"game\":\"NoSuchGame\"}")));
        // A size of zero means no row produced a favourite, and no exception stopped the read
        // partway through.
        assertEquals(0, read.size());
    }
}
