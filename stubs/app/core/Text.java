// Stand-in for an R8 StringBuilder outline: a builder that starts with the text.
package app.core;

public final class Text {
    private Text() {}

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
