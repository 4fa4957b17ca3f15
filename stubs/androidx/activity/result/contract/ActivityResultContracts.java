// Stand-in for androidx.activity.result.contract.ActivityResultContracts (AndroidX Activity): the two contracts
// the code uses; their work is in ActivityResultContract.
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    private ActivityResultContracts() {}

    public static final class RequestMultiplePermissions extends ActivityResultContract {
        public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
        public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
        public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

        public RequestMultiplePermissions() {
            super(1);
        }
    }

    public static final class StartActivityForResult extends ActivityResultContract {
        public StartActivityForResult() {
            super(2);
        }
    }
}
