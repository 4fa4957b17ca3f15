// Stand-in for an R8 StringBuilder outline: a builder that starts with the text.
package app.core;

public final class Texts {
    private Texts() {}

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
