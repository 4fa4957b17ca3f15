// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX Activity). A fragment's launcher
// registers with its activity's registry when it is launched.
package fragment;

public class ResultLauncher {
    private final BaseFragment fragment;
    public final String key;
    public final ResultContract contract;
    public final e.b_2<?> callback;

    public ResultLauncher(BaseFragment fragment, String key, ResultContract contract, e.b_2<?> callback) {
        this.fragment = fragment;
        this.key = key;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        c.j_2 registry = fragment.requireActivity().activityResultRegistry;
        registry.register(key, contract, callback);
        registry.launch(key, input);
    }
}
