/*
 * Puts a stored shift value into array form so that one parser reads both forms.
 */
package app.json;

/** The shift list of a shared favourite. */
public final class ShiftJson {

    /** A favourite's stored "shift" as the JSON array of shifts that the shift parser reads: a lone shift object is wrapped. */
    public static String asArray(String shift) {
        // Leading whitespace is ignored only for the check; the text is returned untrimmed.
        return shift.trim().startsWith("[") ? shift : "[" + shift + "]";
    }
}
