// Stand-in for androidx.activity.result.ActivityResultRegistry (AndroidX Activity) of a ComponentActivity:
// a = request code -> key, b = key -> request code, e_3 = key -> callback and contract, d = launched keys,
// f = parsed results waiting for a callback, g = raw results waiting for a callback.
package c;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class j_2 {
    public final Map<Integer, String> a = new HashMap<>();
    public final Map<String, Integer> b = new HashMap<>();
    public final Map<String, e.e_2> e_3 = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final Map<String, Object> f = new HashMap<>();
    public final Bundle g = new Bundle();
    private final Activity activity;
    private int nextRequestCode = 0x10000;

    public j_2(Activity activity) {
        this.activity = activity;
    }

    public void register(String key, androidx.activity.result.contract.ActivityResultContract contract, androidx.activity.result.ActivityResultCallback<?> callback) {
        if (!b.containsKey(key)) {
            int requestCode = nextRequestCode++;
            a.put(requestCode, key);
            b.put(key, requestCode);
        }
        e_3.put(key, new e.e_2(callback, contract));
        if (f.containsKey(key)) {
            Object parsed = f.remove(key);
            ((androidx.activity.result.ActivityResultCallback) callback).onActivityResult(parsed);
        }
    }

    /** onLaunch: permission requests go to the framework's requestPermissions, the rest to startActivityForResult. */
    public void launch(String key, Object input) {
        e.e_2 entry = e_3.get(key);
        int requestCode = b.get(key);
        d.add(key);
        Intent intent = entry.b.createIntent(activity, input);
        if (androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** dispatchResult: false when the request code is not one of this registry's. */
    public final boolean a(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) return false;
        e.e_2 entry = e_3.get(key);
        if (entry != null && entry.a != null && d.remove(key)) {
            ((androidx.activity.result.ActivityResultCallback) entry.a).onActivityResult(entry.b.parseResult(resultCode, data));
        } else if (entry != null) {
            d.remove(key);
            f.put(key, entry.b.parseResult(resultCode, data));
        }
        return true;
    }
}
