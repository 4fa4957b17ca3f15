// Stand-in for androidx.core.os.CancellationSignal.OnCancelListener (AndroidX Core); l = onCancel.
package A0;

public interface c_2 {
    void l();
}
