// Stand-in for androidx.profileinstaller.DeviceProfileWriter (ProfileInstaller): its diagnostics callback.
package q2;

public class a_2 {
    public final DiagnosticsCallback b;

    public a_2(DiagnosticsCallback callback) {
        b = callback;
    }

    public interface DiagnosticsCallback {
        // onResultReceived
        void p(int code, Object data);
    }
}
