// Stand-in for com.google.firebase.database.tubesock.WebSocket (Firebase Realtime Database): there is no server to
// connect to, so sending fails as on a socket that is not connected.
package app.writer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class WriterHolder {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    /** the WebSocketEventHandler */
    public Object handler;

    /** send(opcode, data) */
    public void write(byte opcode, byte[] data) {
        // Throws on every call, whatever the opcode and data; the library's socket sends when
        // connected.
        throw new IllegalStateException("error while sending data: not connected");
    }
}
