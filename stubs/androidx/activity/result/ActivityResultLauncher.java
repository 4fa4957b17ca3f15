// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX Activity). A fragment's launcher
// registers with its activity's registry when it is launched.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

public class ActivityResultLauncher {
    private final Fragment fragment;
    public final String key;
    public final ActivityResultContract contract;
    public final ActivityResultCallback<?> callback;

    public ActivityResultLauncher(Fragment fragment, String key, ActivityResultContract contract, ActivityResultCallback<?> callback) {
        this.fragment = fragment;
        this.key = key;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        ActivityResultRegistry registry = fragment.requireActivity().activityResultRegistry;
        // Registers at each launch; the library registers once, when the launcher is created.
        registry.register(key, contract, callback);
        registry.launch(key, input);
    }
}
