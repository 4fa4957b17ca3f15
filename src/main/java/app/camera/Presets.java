/*
 * Builds both code arrays once at class load, reading each sound's code in sequence order. They
 * are separate arrays, so changing one leaves the other alone.
 */
package app.camera;

/**
 * Sound codes the play screen loads for the count-in: PRIMARY when more than one shift is tagged,
 * SECONDARY otherwise. PRIMARY's size is also the count below which a break turns into the
 * count-in (PlayViewModel). Both hold the count-in sequence; the code gives no other difference.
 */
public final class Presets {

    public static final String[] PRIMARY = codes(SoundFile.sequence);
    public static final String[] SECONDARY = codes(SoundFile.sequence);

    /**
     * For the four-sound sequence this gives {"go", "sound_00", "sound_68", "sound_14"}, each code
     * being the constant's name.
     */
    private static String[] codes(SoundFile[] sounds) {
        String[] codes = new String[sounds.length];
        for (int i = 0; i < sounds.length; i++) {
            codes[i] = sounds[i].code;
        }
        return codes;
    }
}
