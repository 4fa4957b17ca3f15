/*
 * Lookup table from each android.util.JsonToken ordinal to a fixed case number from 1 to 10,
 * filled once when the class is initialised, so a switch can branch on tokens by these numbers
 * whatever their runtime ordinals are.
 */
package app.camera;

import android.util.JsonToken;

/**
 * Switch table from JsonToken ordinals to case indices.
 */
public abstract class JsonTokenSwitch {
    /**
     * Sized to the runtime enum; a slot never assigned keeps 0, which matches none of the case
     * numbers.
     */
    public static final int[] $SwitchMap$android$util$JsonToken = new int[JsonToken.values().length];

    static {
        // Each entry sits in its own try, so a constant missing at runtime (NoSuchFieldError)
        // skips only that entry and the rest are still filled.
        try {
            $SwitchMap$android$util$JsonToken[JsonToken.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$util$JsonToken[JsonToken.END_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$util$JsonToken[JsonToken.BEGIN_OBJECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$util$JsonToken[JsonToken.END_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$util$JsonToken[JsonToken.NAME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$util$JsonToken[JsonToken.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$util$JsonToken[JsonToken.NUMBER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$util$JsonToken[JsonToken.BOOLEAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$util$JsonToken[JsonToken.NULL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$android$util$JsonToken[JsonToken.END_DOCUMENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
