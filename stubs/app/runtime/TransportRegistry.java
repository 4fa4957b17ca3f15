// Stand-in for com.google.android.datatransport.runtime.TransportRuntime (Google DataTransport).
package app.runtime;

public class TransportRegistry {
    private static final TransportRegistry INSTANCE = new TransportRegistry();
    public final o3.h_2 uploader = new o3.h_2();

    /**
     * Never throws; DataTransport's getInstance throws until initialized.
     */
    public static TransportRegistry getInstance() {
        return INSTANCE;
    }
}
