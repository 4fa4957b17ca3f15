/*
 * Defines a fixed set of color-and-icon combinations as shared constants, each pairing one color
 * resource with a primary and a secondary drawable resource. The set forms a grid: four base
 * entries, then the same nine drawable pairs repeated once for each of the colors colorD, colorE,
 * colorF and colorG, 40 constants in all. Nothing in the class selects a theme, so callers refer
 * to a constant directly and read its three public ids.
 */
package app.camera;

import eu.dalvifen.hockey.R;

/**
 * Immutable holder: all three fields are final ints set once in the constructor, so one constant
 * can be shared by any number of views.
 */
public final class ColorTheme {
    /**
     * Holds an R.color resource id, not a resolved ARGB value, so it has to be resolved through a
     * Context before it can be drawn.
     */
    public final int colorRes;
    /**
     * An R.drawable id; in the base entries themeD, themeE and themeF it is the same drawable as
     * secondaryIconRes.
     */
    public final int primaryIconRes;
    public final int secondaryIconRes;

    /**
     * Stores the ids as given with no type check; all three parameters are int, so swapping
     * arguments compiles and only shows up as wrong visuals at runtime.
     */
    public ColorTheme(int colorRes, int primaryIconRes, int secondaryIconRes) {
        this.colorRes = colorRes;
        this.primaryIconRes = primaryIconRes;
        this.secondaryIconRes = secondaryIconRes;
    }

    /**
     * Base entries: themeD, themeE and themeF use R.drawable.theme for both icons and differ only
     * in color, while themeG uses its own pair, theme2 and theme2b.
     */
    public static final ColorTheme themeD = new ColorTheme(R.color.colorD, R.drawable.theme, R.drawable.theme);
    public static final ColorTheme themeE = new ColorTheme(R.color.colorE, R.drawable.theme, R.drawable.theme);
    public static final ColorTheme themeF = new ColorTheme(R.color.colorF, R.drawable.theme, R.drawable.theme);
    public static final ColorTheme themeG = new ColorTheme(R.color.colorG, R.drawable.theme2, R.drawable.theme2b);

    /**
     * colorD row: the constants step through the drawable pairs (theme3, theme4) up to (theme19,
     * theme20), each time an odd number for the primary icon and the next even number for the
     * secondary.
     */
    public static final ColorTheme themeH = new ColorTheme(R.color.colorD, R.drawable.theme3, R.drawable.theme4);
    public static final ColorTheme themeI = new ColorTheme(R.color.colorD, R.drawable.theme5, R.drawable.theme6);
    public static final ColorTheme themeJ = new ColorTheme(R.color.colorD, R.drawable.theme7, R.drawable.theme8);
    public static final ColorTheme themeK = new ColorTheme(R.color.colorD, R.drawable.theme9, R.drawable.theme10);
    public static final ColorTheme themeL = new ColorTheme(R.color.colorD, R.drawable.theme11, R.drawable.theme12);
    public static final ColorTheme themeM = new ColorTheme(R.color.colorD, R.drawable.theme13, R.drawable.theme14);
    public static final ColorTheme themeN = new ColorTheme(R.color.colorD, R.drawable.theme15, R.drawable.theme16);
    public static final ColorTheme themeO = new ColorTheme(R.color.colorD, R.drawable.theme17, R.drawable.theme18);
    public static final ColorTheme themeP = new ColorTheme(R.color.colorD, R.drawable.theme19, R.drawable.theme20);

    /**
     * colorE row repeats the nine drawable pairs of the colorD row in the same order, so themeQ
     * matches themeH in icons and differs only in color.
     */
    public static final ColorTheme themeQ = new ColorTheme(R.color.colorE, R.drawable.theme3, R.drawable.theme4);
    public static final ColorTheme themeR = new ColorTheme(R.color.colorE, R.drawable.theme5, R.drawable.theme6);
    public static final ColorTheme themeS = new ColorTheme(R.color.colorE, R.drawable.theme7, R.drawable.theme8);
    public static final ColorTheme themeT = new ColorTheme(R.color.colorE, R.drawable.theme9, R.drawable.theme10);
    public static final ColorTheme themeU = new ColorTheme(R.color.colorE, R.drawable.theme11, R.drawable.theme12);
    public static final ColorTheme themeV = new ColorTheme(R.color.colorE, R.drawable.theme13, R.drawable.theme14);
    public static final ColorTheme themeW = new ColorTheme(R.color.colorE, R.drawable.theme15, R.drawable.theme16);
    public static final ColorTheme themeX = new ColorTheme(R.color.colorE, R.drawable.theme17, R.drawable.theme18);
    public static final ColorTheme themeY = new ColorTheme(R.color.colorE, R.drawable.theme19, R.drawable.theme20);

    /**
     * colorF row, same nine pairs, starting again at theme3 and theme4 with themeZ.
     */
    public static final ColorTheme themeZ = new ColorTheme(R.color.colorF, R.drawable.theme3, R.drawable.theme4);
    public static final ColorTheme themeAa = new ColorTheme(R.color.colorF, R.drawable.theme5, R.drawable.theme6);
    public static final ColorTheme themeAb = new ColorTheme(R.color.colorF, R.drawable.theme7, R.drawable.theme8);
    public static final ColorTheme themeAc = new ColorTheme(R.color.colorF, R.drawable.theme9, R.drawable.theme10);
    public static final ColorTheme themeAd = new ColorTheme(R.color.colorF, R.drawable.theme11, R.drawable.theme12);
    public static final ColorTheme themeAe = new ColorTheme(R.color.colorF, R.drawable.theme13, R.drawable.theme14);
    public static final ColorTheme themeAf = new ColorTheme(R.color.colorF, R.drawable.theme15, R.drawable.theme16);
    public static final ColorTheme themeAg = new ColorTheme(R.color.colorF, R.drawable.theme17, R.drawable.theme18);
    public static final ColorTheme themeAh = new ColorTheme(R.color.colorF, R.drawable.theme19, R.drawable.theme20);

    /**
     * colorG row, same nine pairs; for example themeAk combines colorG with theme7 as primary and
     * theme8 as secondary.
     */
    public static final ColorTheme themeAi = new ColorTheme(R.color.colorG, R.drawable.theme3, R.drawable.theme4);
    public static final ColorTheme themeAj = new ColorTheme(R.color.colorG, R.drawable.theme5, R.drawable.theme6);
    public static final ColorTheme themeAk = new ColorTheme(R.color.colorG, R.drawable.theme7, R.drawable.theme8);
    public static final ColorTheme themeAl = new ColorTheme(R.color.colorG, R.drawable.theme9, R.drawable.theme10);
    public static final ColorTheme themeAm = new ColorTheme(R.color.colorG, R.drawable.theme11, R.drawable.theme12);
    public static final ColorTheme themeAn = new ColorTheme(R.color.colorG, R.drawable.theme13, R.drawable.theme14);
    public static final ColorTheme themeAo = new ColorTheme(R.color.colorG, R.drawable.theme15, R.drawable.theme16);
    public static final ColorTheme themeAp = new ColorTheme(R.color.colorG, R.drawable.theme17, R.drawable.theme18);
    public static final ColorTheme themeAq = new ColorTheme(R.color.colorG, R.drawable.theme19, R.drawable.theme20);
}
