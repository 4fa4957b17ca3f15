/*
 * Each constant binds one resource set to one display theme, a colour theme or an icon. Two
 * constructors choose which, and both hand over to the three-argument one, which leaves the other
 * field null. The static fields are built at class load from the declaration order: sequence picks
 * the count-in, byCode indexes every sound by its name, and historyItems holds the rest. The map
 * aliases all point to the one unmodifiable map, so they always agree.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The built-in sounds, one constant per ResourceIdSet (a raw sound in each of the nine languages).
 * The code names only go; every other constant is named after the offset of its set (sound_6d
 * holds ResourceIdSet.SET_6D, whose raw files are sound_<lang>_6d). go takes the first set that
 * ResourceIdSet declares, and the constants follow its declaration order. A sound's code is its
 * constant name: shifts store it as a tag, type lists in the game JSON name sounds by it, and the
 * sound pool loads by it.
 */
public enum SoundFile {
    /**
     * Declared first, so go is values()[0] and the first entry of byCode; as sequence[0] it plays
     * at count 0 (0 % 4 is 0).
     */
    go(ResourceIdSet.SET_0A, ColorTheme.themeD),
    /**
     * sequence[1], played at count 1 of the count-in.
     */
    sound_00(ResourceIdSet.SET_00, ColorTheme.themeE),
    /**
     * sequence[2], played at count 2.
     */
    sound_68(ResourceIdSet.SET_68, ColorTheme.themeF),
    /**
     * sequence[3], played first, at count 3 (3 % 4 is 3).
     */
    sound_14(ResourceIdSet.SET_14, ColorTheme.themeG),
    /**
     * The first sound outside the count-in, and so historyItems[0].
     */
    sound_01(ResourceIdSet.SET_01, ColorTheme.themeH),
    sound_02(ResourceIdSet.SET_02, ColorTheme.themeI),
    sound_03(ResourceIdSet.SET_03, ColorTheme.themeJ),
    sound_04(ResourceIdSet.SET_04, ColorTheme.themeK),
    sound_05(ResourceIdSet.SET_05, ColorTheme.themeL),
    sound_06(ResourceIdSet.SET_06, ColorTheme.themeM),
    sound_07(ResourceIdSet.SET_07, ColorTheme.themeN),
    sound_08(ResourceIdSet.SET_08, ColorTheme.themeO),
    sound_09(ResourceIdSet.SET_09, ColorTheme.themeP),
    sound_69(ResourceIdSet.SET_69, ColorTheme.themeQ),
    sound_6a(ResourceIdSet.SET_6A, ColorTheme.themeR),
    sound_6b(ResourceIdSet.SET_6B, ColorTheme.themeS),
    sound_6c(ResourceIdSet.SET_6C, ColorTheme.themeT),
    sound_6d(ResourceIdSet.SET_6D, ColorTheme.themeU),
    sound_6e(ResourceIdSet.SET_6E, ColorTheme.themeV),
    sound_6f(ResourceIdSet.SET_6F, ColorTheme.themeW),
    sound_70(ResourceIdSet.SET_70, ColorTheme.themeX),
    sound_71(ResourceIdSet.SET_71, ColorTheme.themeY),
    sound_15(ResourceIdSet.SET_15, ColorTheme.themeZ),
    sound_16(ResourceIdSet.SET_16, ColorTheme.themeAa),
    sound_17(ResourceIdSet.SET_17, ColorTheme.themeAb),
    sound_18(ResourceIdSet.SET_18, ColorTheme.themeAc),
    sound_19(ResourceIdSet.SET_19, ColorTheme.themeAd),
    sound_1a(ResourceIdSet.SET_1A, ColorTheme.themeAe),
    sound_1b(ResourceIdSet.SET_1B, ColorTheme.themeAf),
    sound_1c(ResourceIdSet.SET_1C, ColorTheme.themeAg),
    sound_1d(ResourceIdSet.SET_1D, ColorTheme.themeAh),
    sound_0b(ResourceIdSet.SET_0B, ColorTheme.themeAi),
    sound_0c(ResourceIdSet.SET_0C, ColorTheme.themeAj),
    sound_0d(ResourceIdSet.SET_0D, ColorTheme.themeAk),
    sound_0e(ResourceIdSet.SET_0E, ColorTheme.themeAl),
    sound_0f(ResourceIdSet.SET_0F, ColorTheme.themeAm),
    sound_10(ResourceIdSet.SET_10, ColorTheme.themeAn),
    sound_11(ResourceIdSet.SET_11, ColorTheme.themeAo),
    sound_12(ResourceIdSet.SET_12, ColorTheme.themeAp),
    sound_13(ResourceIdSet.SET_13, ColorTheme.themeAq),
    /**
     * From here the icon constructor is used, so colorTheme is null for this sound and every later
     * one.
     */
    sound_1e(ResourceIdSet.SET_1E, IconTheme.iconC),
    sound_1f(ResourceIdSet.SET_1F, IconTheme.iconD),
    sound_20(ResourceIdSet.SET_20, IconTheme.iconE),
    sound_21(ResourceIdSet.SET_21, IconTheme.iconF),
    sound_22(ResourceIdSet.SET_22, IconTheme.iconG),
    sound_23(ResourceIdSet.SET_23, IconTheme.iconH),
    sound_24(ResourceIdSet.SET_24, IconTheme.iconI),
    sound_25(ResourceIdSet.SET_25, IconTheme.iconJ),
    sound_26(ResourceIdSet.SET_26, IconTheme.iconK),
    sound_27(ResourceIdSet.SET_27, IconTheme.iconL),
    sound_28(ResourceIdSet.SET_28, IconTheme.iconM),
    sound_29(ResourceIdSet.SET_29, IconTheme.iconN),
    sound_2a(ResourceIdSet.SET_2A, IconTheme.iconO),
    sound_2b(ResourceIdSet.SET_2B, IconTheme.iconP),
    sound_2c(ResourceIdSet.SET_2C, IconTheme.iconQ),
    sound_2d(ResourceIdSet.SET_2D, IconTheme.iconR),
    sound_2e(ResourceIdSet.SET_2E, IconTheme.iconS),
    sound_2f(ResourceIdSet.SET_2F, IconTheme.iconT),
    sound_30(ResourceIdSet.SET_30, IconTheme.iconU),
    sound_31(ResourceIdSet.SET_31, IconTheme.iconV),
    sound_32(ResourceIdSet.SET_32, IconTheme.iconW),
    sound_33(ResourceIdSet.SET_33, IconTheme.iconX),
    sound_34(ResourceIdSet.SET_34, IconTheme.iconY),
    sound_35(ResourceIdSet.SET_35, IconTheme.iconZ),
    sound_36(ResourceIdSet.SET_36, IconTheme.iconAa),
    sound_37(ResourceIdSet.SET_37, IconTheme.iconAb),
    sound_38(ResourceIdSet.SET_38, IconTheme.iconAc),
    sound_39(ResourceIdSet.SET_39, IconTheme.iconAd),
    sound_3a(ResourceIdSet.SET_3A, IconTheme.iconAe),
    sound_3b(ResourceIdSet.SET_3B, IconTheme.iconAf),
    sound_3c(ResourceIdSet.SET_3C, IconTheme.iconAg),
    sound_3d(ResourceIdSet.SET_3D, IconTheme.iconAh),
    sound_3e(ResourceIdSet.SET_3E, IconTheme.iconAi),
    sound_3f(ResourceIdSet.SET_3F, IconTheme.iconAj),
    sound_40(ResourceIdSet.SET_40, IconTheme.iconAk),
    sound_41(ResourceIdSet.SET_41, IconTheme.iconAl),
    sound_42(ResourceIdSet.SET_42, IconTheme.iconAm),
    sound_43(ResourceIdSet.SET_43, IconTheme.iconAn),
    sound_44(ResourceIdSet.SET_44, IconTheme.iconAo),
    sound_45(ResourceIdSet.SET_45, IconTheme.iconAp),
    sound_46(ResourceIdSet.SET_46, IconTheme.iconAq),
    sound_47(ResourceIdSet.SET_47, IconTheme.iconAr),
    sound_48(ResourceIdSet.SET_48, IconTheme.iconAs),
    sound_49(ResourceIdSet.SET_49, IconTheme.iconAt),
    sound_4a(ResourceIdSet.SET_4A, IconTheme.iconAu),
    sound_4b(ResourceIdSet.SET_4B, IconTheme.iconAv),
    sound_4c(ResourceIdSet.SET_4C, IconTheme.iconAw),
    sound_4d(ResourceIdSet.SET_4D, IconTheme.iconAx),
    sound_4e(ResourceIdSet.SET_4E, IconTheme.iconAy),
    sound_4f(ResourceIdSet.SET_4F, IconTheme.iconAz),
    sound_50(ResourceIdSet.SET_50, IconTheme.iconBa),
    sound_51(ResourceIdSet.SET_51, IconTheme.iconBb),
    sound_52(ResourceIdSet.SET_52, IconTheme.iconBc),
    sound_53(ResourceIdSet.SET_53, IconTheme.iconBd),
    sound_54(ResourceIdSet.SET_54, IconTheme.iconBe),
    sound_55(ResourceIdSet.SET_55, IconTheme.iconBf),
    sound_56(ResourceIdSet.SET_56, IconTheme.iconBg),
    sound_57(ResourceIdSet.SET_57, IconTheme.iconBh),
    sound_58(ResourceIdSet.SET_58, IconTheme.iconBi),
    sound_59(ResourceIdSet.SET_59, IconTheme.iconBj),
    sound_5a(ResourceIdSet.SET_5A, IconTheme.iconBk),
    sound_5b(ResourceIdSet.SET_5B, IconTheme.iconBl),
    sound_5c(ResourceIdSet.SET_5C, IconTheme.iconBm),
    sound_5d(ResourceIdSet.SET_5D, IconTheme.iconBn),
    sound_5e(ResourceIdSet.SET_5E, IconTheme.iconBo),
    sound_5f(ResourceIdSet.SET_5F, IconTheme.iconBp),
    sound_60(ResourceIdSet.SET_60, IconTheme.iconBq),
    sound_61(ResourceIdSet.SET_61, IconTheme.iconBr),
    sound_62(ResourceIdSet.SET_62, IconTheme.iconBs),
    sound_63(ResourceIdSet.SET_63, IconTheme.iconBt),
    sound_64(ResourceIdSet.SET_64, IconTheme.iconBu),
    sound_65(ResourceIdSet.SET_65, IconTheme.iconBv),
    sound_66(ResourceIdSet.SET_66, IconTheme.iconBw),
    /**
     * The semicolon ends the constants; the fields and static blocks below run only after all of
     * them exist.
     */
    sound_67(ResourceIdSet.SET_67, IconTheme.iconBx);

    /**
     * Equal to name(), so renaming a constant changes the code that shifts store, that the game
     * JSON names and that byCode looks up.
     */
    public final String code;

    /** Shown on the sound's card; the same as code. */
    public final String text;

    /**
     * The card's theme or icon (the play screen shows nothing else): ColorTheme declares 40 themes
     * and IconTheme 74 icons, one for each of the 114 sounds; the other of the two is null.
     */
    public final ColorTheme colorTheme;
    public final IconTheme iconTheme;

    /**
     * The set of per-language raw files this sound plays.
     */
    public final ResourceIdSet resource;

    SoundFile(ResourceIdSet resource, ColorTheme colorTheme) {
        // Passes a null icon, so a colour sound never has both.
        this(resource, colorTheme, null);
    }

    SoundFile(ResourceIdSet resource, IconTheme iconTheme) {
        this(resource, null, iconTheme);
    }

    SoundFile(ResourceIdSet resource, ColorTheme colorTheme, IconTheme iconTheme) {
        this.resource = resource;
        // name() can be called here because an enum constant's name is set before its constructor
        // body runs.
        this.code = name();
        this.text = code;
        this.colorTheme = colorTheme;
        this.iconTheme = iconTheme;
    }

    /**
     * The count-in: PlayObserver plays sequence[count % length] for counts 3, 2, 1, 0 and starts
     * recording on go, so count 0 is go. The counts take the next three sets in declaration order.
     */
    public static final SoundFile[] sequence = {go, sound_00, sound_68, sound_14};

    /** The sounds by code. The code reads this one map under several names. */
    public static final Map<String, SoundFile> byCode;

    static {
        // A LinkedHashMap keeps the insertion order, so iterating byCode follows values() and
        // starts with go.
        LinkedHashMap<String, SoundFile> map = new LinkedHashMap<>();
        for (SoundFile sound : values()) {
            // Constant names are unique, so no entry overwrites another.
            map.put(sound.code, sound);
        }
        // A read-only view: put or remove through byCode or any alias throws an
        // UnsupportedOperationException.
        byCode = Collections.unmodifiableMap(map);
    }

    /**
     * Aliases that refer to the same map object, not copies.
     */
    public static final Map<String, SoundFile> REGISTRY = byCode;
    public static final Map<String, SoundFile> byName = byCode;
    public static final Map<String, SoundFile> knownSounds = byCode;
    public static final Map<String, SoundFile> builtIns = byCode;

    /** Every built-in code: the tags a shared favourite may carry, and the tags that are not user symbols. */
    public static final Set<String> VALID_NAMES = byCode.keySet();
    /**
     * The key set of an unmodifiable map, so removing through it or through excludedTags also
     * throws.
     */
    public static final Collection<String> excludedTags = VALID_NAMES;

    /** The right list of the symbols screen (ToggleKind.Numb, numbers): the count sounds. */
    public static final SoundFile[] favoriteItems = Arrays.copyOfRange(sequence, 1, sequence.length);

    /** The left list of the symbols screen (ToggleKind.Symb): every sound outside the count-in. */
    public static final SoundFile[] historyItems;

    static {
        // A modifiable copy of values(), because the fixed-size list from Arrays.asList does not
        // support removeAll.
        List<SoundFile> others = new ArrayList<>(Arrays.asList(values()));
        // Drops the four count-in sounds, leaving 110 of the 114 in declaration order, starting at
        // sound_01.
        others.removeAll(Arrays.asList(sequence));
        historyItems = others.toArray(new SoundFile[0]);
    }
}
