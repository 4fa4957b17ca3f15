// Stand-in for com.google.android.datatransport.Encoding (Google DataTransport).
package app.events;

public class EncodingName {
    public final String name;

    public EncodingName(String name) {
        this.name = name;
    }
}
