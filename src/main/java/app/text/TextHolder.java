/*
 * A final wrapper that carries one string to the play task.
 */
package app.text;

/** A sound's name handed to the sound player's play task. */
public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
