/*
 * Wraps a runtime permission request for a Fragment: it checks whether every listed permission is
 * granted, launches a RequestMultiplePermissions launcher registered in the constructor, and asks
 * whether any permission needs a rationale through per-API helpers. The four fields are typed
 * Object because a second constructor fills them with a RoomDatabase and Room adapters instead.
 * The permission methods work only on instances from the Fragment constructor; on the other kind
 * their casts throw ClassCastException.
 */
package app.camera;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import rationale.RationaleApi23;
import rationale.RationaleApi31;
import rationale.RationaleApi32;
import androidx.activity.result.ActivityResultCallback;
import androidx.room.RoomDatabase;
import androidx.fragment.app.FragmentActivity;

public final class PermissionHelper {

    public static final String[] STORAGE_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};

    public static final String[] AUDIO_PERMISSIONS = {"android.permission.RECORD_AUDIO"};

    public final Object context;

    public final Object activity;

    public final Object permissions;

    public final Object request;

    public void requestPermissions() {
        // The grant result is delivered to the callback passed to the constructor.
        ActivityResultLauncher request = (ActivityResultLauncher) this.request;
        if (request != null) {
            request.launch((String[]) permissions);
        }
        if (!TextUtils.isEmpty(null) && shouldShowRationale()) {
            Toast.makeText(((Fragment) activity).requireContext(), null, Toast.LENGTH_LONG).show();
        }
    }

    public boolean hasPermissions() {
        String[] permissions = (String[]) this.permissions;
        boolean granted = true;

        // Stops at the first permission not equal to PERMISSION_GRANTED (0); an empty array counts
        // as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission((Context) context, permission) != 0) {
                granted = false;
                break;
            }
        }
        return granted;
    }

    public boolean shouldShowRationale() {
        for (String permission : (String[]) permissions) {
            // A fragment not attached to a host yields false for that permission.
            FragmentHostCallback host = ((Fragment) activity).mHost;
            boolean showRationale;
            if (host != null) {
                int sdk = Build.VERSION.SDK_INT;
                // Below API 33 no rationale is asked for the notification permission
                if (sdk >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                    FragmentActivity hostActivity = host.activity;
                    // API 32 and up, 31, and 23 to 30 each use their own helper; below 23 there
                    // are no runtime permissions, so no rationale.
                    if (sdk >= 32) {
                        showRationale = RationaleApi32.shouldShowRequestPermissionRationale(hostActivity, permission);
                    } else if (sdk == 31) {
                        showRationale = RationaleApi31.shouldShowRequestPermissionRationale(hostActivity, permission);
                    } else if (sdk >= 23) {
                        showRationale = RationaleApi23.shouldShowRequestPermissionRationale(hostActivity, permission);
                    } else {
                        showRationale = false;
                    }
                } else {
                    showRationale = false;
                }
            } else {
                showRationale = false;
            }
            // Returns true as soon as one permission needs a rationale.
            if (showRationale) {
                return true;
            }
        }
        return false;
    }

    public PermissionHelper(Fragment activity, Context context, String[] permissions, ActivityResultCallback<Object> callback) {
        this.activity = activity;
        this.context = context;
        this.permissions = permissions;
        IdCounter.counter.incrementAndGet();
        // AndroidX throws IllegalStateException if this runs after the fragment has moved past
        // CREATED, so the helper must be built during fragment initialisation.
        this.request = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), callback);
    }

    public PermissionHelper(RoomDatabase db) {
        this.activity = db;
        // Here the fields hold Room pieces: activity the database, context an insert adapter,
        // permissions the delete variant 0 and request the update variant 1 of
        // EntityDeleteUpdateAdapter.
        this.context = new FavInsertAdapter(db, 0);
        this.permissions = new EntityDeleteUpdateAdapter(db, 0);
        this.request = new EntityDeleteUpdateAdapter(db, 1);
    }
}
