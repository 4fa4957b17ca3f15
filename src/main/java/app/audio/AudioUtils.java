/*
 * Static lookup tables for the settings screens. Fixed ordered lists give each list position its
 * enum, the label methods turn an enum into display text, and the code maps turn a stored int back
 * into an enum. The lists are built once, while the maps are rebuilt on every call.
 */
package app.audio;

import android.content.Context;
import android.content.res.Resources;

import app.camera.BreakMode;
import app.camera.GameType;
import app.camera.InterstitialMode;
import app.camera.ShiftSlot;
import app.camera.TimeLimit;
import eu.dalvifen.hockey.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's catalog of game settings: the choices each settings list offers (in list order), their
 * labels, the enums by their stored codes, and the raw JSON of a game's sound types.
 */
public class AudioUtils {

    /** Interval choices by length; the first-shift default (1.5 s) is the second row. */
    private static final List<InterstitialMode> INTERVALS = Collections.unmodifiableList(Arrays.asList(
            InterstitialMode.CFGInte1, InterstitialMode.CFGInte15, InterstitialMode.CFGInte2,
            InterstitialMode.CFGInte3, InterstitialMode.CFGInte4, InterstitialMode.CFGInteR));

    private static final List<TimeLimit> TIMES = Collections.unmodifiableList(Arrays.asList(
            TimeLimit.CFGTime5s, TimeLimit.CFGTime30s, TimeLimit.CFGTime45s, TimeLimit.CFGTime60s,
            TimeLimit.CFGTimeInf));

    private static final List<BreakMode> BREAKS = Collections.unmodifiableList(Arrays.asList(
            BreakMode.CFGBreak10, BreakMode.CFGBreak20, BreakMode.CFGBreak30, BreakMode.CFGBreak40,
            BreakMode.CFGBreak50, BreakMode.CFGBreak60, BreakMode.CFGBreak90, BreakMode.CFGBreak120,
            BreakMode.CFGBreak150, BreakMode.CFGBreak180, BreakMode.CFGBreakR));

    /**
     * Returns the same unmodifiable list on every call, so a list position always maps to the same
     * interval.
     */
    public static List<InterstitialMode> intervals() {
        return INTERVALS;
    }

    public static List<TimeLimit> timeLimits() {
        return TIMES;
    }

    public static List<BreakMode> breakModes() {
        return BREAKS;
    }

    /**
     * Unlike the fixed lists, this builds a new list in declaration order on each call;
     * Arrays.asList gives a fixed-size list that allows set but not add.
     */
    public static List<ShiftSlot> shiftSlots() {
        return Arrays.asList(ShiftSlot.values());
    }

    public static String intervalLabel(InterstitialMode mode) {
        // A null mode throws a NullPointerException at the switch rather than reaching "Error".
        switch (mode) {
            case CFGInte1: return "1 s";
            case CFGInte15: return "1.5 s";
            case CFGInte2: return "2 s";
            case CFGInte3: return "3 s";
            case CFGInte4: return "4 s";
            case CFGInteR: return "Random";
            default: return "Error";
        }
    }

    public static String timeLimitLabel(TimeLimit time) {
        switch (time) {
            case CFGTime5s: return "5 s";
            case CFGTime30s: return "30 s";
            case CFGTime45s: return "45 s";
            case CFGTime60s: return "60 s";
            case CFGTimeInf: return "Unlimited";
            default: return "Error";
        }
    }

    /** "10 s" for CFGBreak10 and so on; "Random" for CFGBreakR. */
    public static String breakLabel(BreakMode mode) {
        if (mode == BreakMode.CFGBreakR) return "Random";
        // CFGBreakNil is not in BREAKS and its name has no number, so it is caught before the
        // name-based label below.
        if (mode == BreakMode.CFGBreakNil) return "Error";
        // Strips the prefix from the constant name, so CFGBreak90 gives "90 s"; every other
        // constant's name must therefore end in its seconds.
        return mode.name().substring("CFGBreak".length()) + " s";
    }

    public static List<String> intervalLabels() {
        // Sized to the list; labels come out in the same order as intervals(), so index i labels
        // intervals().get(i).
        List<String> labels = new ArrayList<>(INTERVALS.size());
        for (InterstitialMode mode : INTERVALS) labels.add(intervalLabel(mode));
        return Collections.unmodifiableList(labels);
    }

    public static List<String> timeLabels() {
        List<String> labels = new ArrayList<>(TIMES.size());
        for (TimeLimit time : TIMES) labels.add(timeLimitLabel(time));
        return Collections.unmodifiableList(labels);
    }

    public static String shiftLabel(ShiftSlot slot) {
        // Based on the ordinal, so SHIFT1 gives "Shift 1"; reordering ShiftSlot changes every
        // label.
        return "Shift " + (slot.ordinal() + 1);
    }

    /** The game's name, from its constant: CFGGameFloor_Passer gives "Floor Passer". */
    public static String gameName(GameType game) {
        if (game == null) return "";
        // trim removes the spaces left by leading or trailing underscores, so a name like
        // CFGGame_X gives "X".
        return game.name().substring("CFGGame".length()).replace('_', ' ').trim();
    }

    /** Games by the code a shared favourite stores. */
    public static Map<Integer, GameType> games() {
        // A new map on each call; if two games share a code, the constant declared later wins.
        Map<Integer, GameType> map = new HashMap<>();
        for (GameType game : GameType.values()) map.put(game.code, game);
        return map;
    }

    public static Map<Integer, InterstitialMode> intervalsByCode() {
        Map<Integer, InterstitialMode> map = new HashMap<>();
        for (InterstitialMode mode : InterstitialMode.values()) map.put(mode.code, mode);
        return map;
    }

    public static Map<Integer, TimeLimit> times() {
        Map<Integer, TimeLimit> map = new HashMap<>();
        for (TimeLimit time : TimeLimit.values()) map.put(time.code, time);
        return map;
    }

    /**
     * The raw JSON of the game's sound types: an array of {"name": type label, "sounds": [codes]}.
     * The code makes no difference between games, so they share one file.
     */
    public static int rawResourceFor(GameType game) {
        return R.raw.game_types;
    }

    /** A navigation destination's name for messages: its resource name, or the number itself. */
    public static String getDestinationName(Context context, int id) {
        // Android resource ids carry a package byte in their top eight bits, so ids at or below
        // 0x00FFFFFF (16777215), negatives included, cannot be resources and print as numbers.
        if (id <= 0x00FFFFFF) return String.valueOf(id);
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            // An id in range that matches no resource also falls back to the number.
            return String.valueOf(id);
        }
    }
}
