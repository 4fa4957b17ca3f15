// Stand-in for an R8 string-concatenation outline (concat) merged with CameraX TargetConfig.getTargetName
// (describe: the config's target name, or the value given when it has none).
package app.core;

public final class Strings {
    private Strings() {}

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The config is ignored here, so the fallback is always returned.
     */
    public static String describe(Object config, String valueIfMissing) {
        return valueIfMissing;
    }
}
