/*
 * Holds a result value, a status code and a message. toString prints OK only when status is 1, and
 * ER otherwise.
 */
package app.camera;

public final class FileResult {
    public final int value;
    public final int status;
    public final String message;
    public FileResult(int value, int status, String message) {
        this.value = value;
        this.message = message;
        this.status = status;
    }

    @Override
    public String toString() {
        return "MoreFileResult@" + ((this.status == 1) ? "OK" : "ER") + " " + this.value;
    }
}
