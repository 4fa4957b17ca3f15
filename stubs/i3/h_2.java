// Stand-in for com.google.android.datatransport.runtime.EventInternal (Google DataTransport), short name.
package i3;

public class h_2 {
    /** toBuilder */
    public X4.b_2 c() {
        X4.b_2 builder = new X4.b_2();
        builder.event = this;
        return builder;
    }
}
