// Stand-in for androidx.activity.result.ActivityResultRegistry.CallbackAndContract (AndroidX Activity).
package e;

public class e_2 {
    public final androidx.activity.result.ActivityResultCallback a;
    public final androidx.activity.result.contract.ActivityResultContract b;

    public e_2(androidx.activity.result.ActivityResultCallback callback, androidx.activity.result.contract.ActivityResultContract contract) {
        a = callback;
        b = contract;
    }
}
