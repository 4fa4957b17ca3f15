// Stand-in for androidx.activity.result.ActivityResultRegistry.CallbackAndContract (AndroidX Activity).
package e;

public class e_2 {
    public final b_2 a;
    public final fragment.ResultContract b;

    public e_2(b_2 callback, fragment.ResultContract contract) {
        a = callback;
        b = contract;
    }
}
