// Stand-in for com.google.firebase.database.tubesock.WebSocketMessage (Firebase Realtime Database).
package app.writer;

public class WriteTask {
    public final String text;

    public WriteTask(String text) {
        this.text = text;
    }
}
