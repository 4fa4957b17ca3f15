// Stand-in for the merged androidx.activity.result.contract.ActivityResultContracts classes (AndroidX
// Activity): kind 1 RequestMultiplePermissions (String[] -> Map<String, Boolean>), kind 2 StartActivityForResult
// (Intent -> e.a_2 ActivityResult).
package fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.LinkedHashMap;
import java.util.Map;

public class ResultContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == 1) return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, (String[]) input);
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent intent) {
        if (kind != 1) return new e.a_2(resultCode, intent);
        Map<String, Boolean> result = new LinkedHashMap<>();
        if (resultCode != Activity.RESULT_OK || intent == null) return result;
        String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
        int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (permissions == null || grants == null) return result;
        for (int i = 0; i < permissions.length && i < grants.length; i++) result.put(permissions[i], grants[i] == 0);
        return result;
    }
}
