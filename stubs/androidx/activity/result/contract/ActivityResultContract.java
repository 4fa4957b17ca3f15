// Stand-in for androidx.activity.result.contract.ActivityResultContract (AndroidX Activity), holding the work of
// the two ActivityResultContracts the code uses, by kind: 1 RequestMultiplePermissions (String[] ->
// Map<String, Boolean>), 2 StartActivityForResult (Intent -> ActivityResult).
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike the AndroidX class, which is abstract and generic with one subclass per contract, this
 * stub is one concrete class that picks its behaviour by kind, and it has no getSynchronousResult
 * method.
 */
public class ActivityResultContract {
    public final int kind;

    ActivityResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 1) return new Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS).putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, (String[]) input);
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent intent) {
        if (kind != 1) return new ActivityResult(resultCode, intent);
        Map<String, Boolean> result = new LinkedHashMap<>();
        if (resultCode != Activity.RESULT_OK || intent == null) return result;
        String[] permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS);
        int[] grants = intent.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
        if (permissions == null || grants == null) return result;
        for (int i = 0; i < permissions.length && i < grants.length; i++) result.put(permissions[i], grants[i] == 0);
        return result;
    }

    /** A result given at once, without launching anything. */
    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }
}
