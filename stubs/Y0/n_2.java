// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX Activity); a = launch.
package Y0;

public class n_2 extends fragment.ResultLauncher {
    public n_2(fragment.BaseFragment fragment, String key, fragment.ResultContract contract, e.b_2<?> callback) {
        super(fragment, key, contract, callback);
    }

    public final void a(Object input) {
        launch(input);
    }
}
