// Stand-in for androidx.activity.result.contract.ActivityResultContract.SynchronousResult (AndroidX Activity).
package F0;

public class n_2 {
    public final Object Q;

    public n_2(Object value) {
        Q = value;
    }
}
