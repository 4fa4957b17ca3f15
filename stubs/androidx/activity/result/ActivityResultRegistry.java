// Stand-in for androidx.activity.result.ActivityResultRegistry (AndroidX Activity) of a ComponentActivity.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    public final Map<Integer, String> rcToKey = new HashMap<>();
    public final Map<String, Integer> keyToRc = new HashMap<>();
    public final Map<String, CallbackAndContract> keyToCallback = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Map<String, Object> parsedPendingResults = new HashMap<>();
    public final Bundle pendingResults = new Bundle();
    private final Activity activity;
    private int nextRequestCode = 0x10000;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void register(String key, androidx.activity.result.contract.ActivityResultContract contract, androidx.activity.result.ActivityResultCallback<?> callback) {
        if (!keyToRc.containsKey(key)) {
            // Codes count up from 0x10000; the library picks random codes at or above 0x10000 and
            // retries on a clash.
            int requestCode = nextRequestCode++;
            rcToKey.put(requestCode, key);
            keyToRc.put(key, requestCode);
        }
        keyToCallback.put(key, new CallbackAndContract(callback, contract));
        if (parsedPendingResults.containsKey(key)) {
            Object parsed = parsedPendingResults.remove(key);
            ((androidx.activity.result.ActivityResultCallback) callback).onActivityResult(parsed);
        }
    }

    /** onLaunch: permission requests go to the framework's requestPermissions, the rest to startActivityForResult. */
    public void launch(String key, Object input) {
        CallbackAndContract entry = keyToCallback.get(key);
        int requestCode = keyToRc.get(key);
        launchedKeys.add(key);
        // No SynchronousResult check: the library's onLaunch first asks the contract for one and
        // delivers it without launching anything.
        Intent intent = entry.contract.createIntent(activity, input);
        if (androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** False when the request code is not one of this registry's. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) return false;
        CallbackAndContract entry = keyToCallback.get(key);
        // A key with no entry drops the result here, while the library keeps it in pendingResults
        // for a later register.
        if (entry != null && entry.callback != null && launchedKeys.remove(key)) {
            ((androidx.activity.result.ActivityResultCallback) entry.callback).onActivityResult(entry.contract.parseResult(resultCode, data));
        } else if (entry != null) {
            launchedKeys.remove(key);
            parsedPendingResults.put(key, entry.contract.parseResult(resultCode, data));
        }
        return true;
    }

    public static class CallbackAndContract {
        public final androidx.activity.result.ActivityResultCallback callback;
        public final androidx.activity.result.contract.ActivityResultContract contract;

        public CallbackAndContract(androidx.activity.result.ActivityResultCallback callback, androidx.activity.result.contract.ActivityResultContract contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }
}
