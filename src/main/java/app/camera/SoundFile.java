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
    go(ResourceIdSet.SET_0A),
    sound_00(ResourceIdSet.SET_00),
    sound_68(ResourceIdSet.SET_68),
    sound_14(ResourceIdSet.SET_14),
    sound_01(ResourceIdSet.SET_01),
    sound_02(ResourceIdSet.SET_02),
    sound_03(ResourceIdSet.SET_03),
    sound_04(ResourceIdSet.SET_04),
    sound_05(ResourceIdSet.SET_05),
    sound_06(ResourceIdSet.SET_06),
    sound_07(ResourceIdSet.SET_07),
    sound_08(ResourceIdSet.SET_08),
    sound_09(ResourceIdSet.SET_09),
    sound_69(ResourceIdSet.SET_69),
    sound_6a(ResourceIdSet.SET_6A),
    sound_6b(ResourceIdSet.SET_6B),
    sound_6c(ResourceIdSet.SET_6C),
    sound_6d(ResourceIdSet.SET_6D),
    sound_6e(ResourceIdSet.SET_6E),
    sound_6f(ResourceIdSet.SET_6F),
    sound_70(ResourceIdSet.SET_70),
    sound_71(ResourceIdSet.SET_71),
    sound_15(ResourceIdSet.SET_15),
    sound_16(ResourceIdSet.SET_16),
    sound_17(ResourceIdSet.SET_17),
    sound_18(ResourceIdSet.SET_18),
    sound_19(ResourceIdSet.SET_19),
    sound_1a(ResourceIdSet.SET_1A),
    sound_1b(ResourceIdSet.SET_1B),
    sound_1c(ResourceIdSet.SET_1C),
    sound_1d(ResourceIdSet.SET_1D),
    sound_0b(ResourceIdSet.SET_0B),
    sound_0c(ResourceIdSet.SET_0C),
    sound_0d(ResourceIdSet.SET_0D),
    sound_0e(ResourceIdSet.SET_0E),
    sound_0f(ResourceIdSet.SET_0F),
    sound_10(ResourceIdSet.SET_10),
    sound_11(ResourceIdSet.SET_11),
    sound_12(ResourceIdSet.SET_12),
    sound_13(ResourceIdSet.SET_13),
    sound_1e(ResourceIdSet.SET_1E),
    sound_1f(ResourceIdSet.SET_1F),
    sound_20(ResourceIdSet.SET_20),
    sound_21(ResourceIdSet.SET_21),
    sound_22(ResourceIdSet.SET_22),
    sound_23(ResourceIdSet.SET_23),
    sound_24(ResourceIdSet.SET_24),
    sound_25(ResourceIdSet.SET_25),
    sound_26(ResourceIdSet.SET_26),
    sound_27(ResourceIdSet.SET_27),
    sound_28(ResourceIdSet.SET_28),
    sound_29(ResourceIdSet.SET_29),
    sound_2a(ResourceIdSet.SET_2A),
    sound_2b(ResourceIdSet.SET_2B),
    sound_2c(ResourceIdSet.SET_2C),
    sound_2d(ResourceIdSet.SET_2D),
    sound_2e(ResourceIdSet.SET_2E),
    sound_2f(ResourceIdSet.SET_2F),
    sound_30(ResourceIdSet.SET_30),
    sound_31(ResourceIdSet.SET_31),
    sound_32(ResourceIdSet.SET_32),
    sound_33(ResourceIdSet.SET_33),
    sound_34(ResourceIdSet.SET_34),
    sound_35(ResourceIdSet.SET_35),
    sound_36(ResourceIdSet.SET_36),
    sound_37(ResourceIdSet.SET_37),
    sound_38(ResourceIdSet.SET_38),
    sound_39(ResourceIdSet.SET_39),
    sound_3a(ResourceIdSet.SET_3A),
    sound_3b(ResourceIdSet.SET_3B),
    sound_3c(ResourceIdSet.SET_3C),
    sound_3d(ResourceIdSet.SET_3D),
    sound_3e(ResourceIdSet.SET_3E),
    sound_3f(ResourceIdSet.SET_3F),
    sound_40(ResourceIdSet.SET_40),
    sound_41(ResourceIdSet.SET_41),
    sound_42(ResourceIdSet.SET_42),
    sound_43(ResourceIdSet.SET_43),
    sound_44(ResourceIdSet.SET_44),
    sound_45(ResourceIdSet.SET_45),
    sound_46(ResourceIdSet.SET_46),
    sound_47(ResourceIdSet.SET_47),
    sound_48(ResourceIdSet.SET_48),
    sound_49(ResourceIdSet.SET_49),
    sound_4a(ResourceIdSet.SET_4A),
    sound_4b(ResourceIdSet.SET_4B),
    sound_4c(ResourceIdSet.SET_4C),
    sound_4d(ResourceIdSet.SET_4D),
    sound_4e(ResourceIdSet.SET_4E),
    sound_4f(ResourceIdSet.SET_4F),
    sound_50(ResourceIdSet.SET_50),
    sound_51(ResourceIdSet.SET_51),
    sound_52(ResourceIdSet.SET_52),
    sound_53(ResourceIdSet.SET_53),
    sound_54(ResourceIdSet.SET_54),
    sound_55(ResourceIdSet.SET_55),
    sound_56(ResourceIdSet.SET_56),
    sound_57(ResourceIdSet.SET_57),
    sound_58(ResourceIdSet.SET_58),
    sound_59(ResourceIdSet.SET_59),
    sound_5a(ResourceIdSet.SET_5A),
    sound_5b(ResourceIdSet.SET_5B),
    sound_5c(ResourceIdSet.SET_5C),
    sound_5d(ResourceIdSet.SET_5D),
    sound_5e(ResourceIdSet.SET_5E),
    sound_5f(ResourceIdSet.SET_5F),
    sound_60(ResourceIdSet.SET_60),
    sound_61(ResourceIdSet.SET_61),
    sound_62(ResourceIdSet.SET_62),
    sound_63(ResourceIdSet.SET_63),
    sound_64(ResourceIdSet.SET_64),
    sound_65(ResourceIdSet.SET_65),
    sound_66(ResourceIdSet.SET_66),
    sound_67(ResourceIdSet.SET_67);

    public final String code;

    /** Shown on the sound's card; the same as code. */
    public final String text;

    /**
     * The card's theme or icon (the play screen shows nothing else): ColorTheme declares 40 themes
     * and IconTheme 74 icons, one for each of the 114 sounds, taken in declaration order.
     */
    public ColorTheme colorTheme;
    public IconTheme iconTheme;

    public final ResourceIdSet resource;

    SoundFile(ResourceIdSet resource) {
        this.resource = resource;
        this.code = name();
        this.text = code;
    }

    /**
     * The count-in: PlayObserver plays sequence[count % length] for counts 3, 2, 1, 0 and starts
     * recording on go, so count 0 is go. The counts take the next three sets in declaration order.
     */
    public static final SoundFile[] sequence = {go, sound_00, sound_68, sound_14};

    /** The sounds by code. The code reads this one map under several names. */
    public static final Map<String, SoundFile> byCode;

    static {
        LinkedHashMap<String, SoundFile> map = new LinkedHashMap<>();
        for (SoundFile sound : values()) {
            map.put(sound.code, sound);
        }
        byCode = Collections.unmodifiableMap(map);
        SoundFile[] all = values();
        int i = 0;
        try {
            for (java.lang.reflect.Field f : ColorTheme.class.getDeclaredFields())
                if (f.getType() == ColorTheme.class) all[i++].colorTheme = (ColorTheme) f.get(null);
            for (java.lang.reflect.Field f : IconTheme.class.getDeclaredFields())
                if (f.getType() == IconTheme.class) all[i++].iconTheme = (IconTheme) f.get(null);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    public static final Map<String, SoundFile> REGISTRY = byCode;
    public static final Map<String, SoundFile> byName = byCode;
    public static final Map<String, SoundFile> knownSounds = byCode;
    public static final Map<String, SoundFile> builtIns = byCode;

    /** Every built-in code: the tags a shared favourite may carry, and the tags that are not user symbols. */
    public static final Set<String> VALID_NAMES = byCode.keySet();
    public static final Collection<String> excludedTags = VALID_NAMES;

    /** The right list of the symbols screen (ToggleKind.Numb, numbers): the count sounds. */
    public static final SoundFile[] favoriteItems = Arrays.copyOfRange(sequence, 1, sequence.length);

    /** The left list of the symbols screen (ToggleKind.Symb): every sound outside the count-in. */
    public static final SoundFile[] historyItems;

    static {
        List<SoundFile> others = new ArrayList<>(Arrays.asList(values()));
        others.removeAll(Arrays.asList(sequence));
        historyItems = others.toArray(new SoundFile[0]);
    }
}
