// Stand-in for androidx.core.app.TaskStackBuilder (AndroidX Core): intents and context; setComponent =
// addParentStack(ComponentName) (the parents the manifest names go in front).
package app.deeplink;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import java.util.ArrayList;

public class DeepLinkBuilder {
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public DeepLinkBuilder(Context context) {
        this.context = context;
    }

    public DeepLinkBuilder setComponent(ComponentName component) {
        int insertAt = intents.size();
        try {
            ActivityInfo info = context.getPackageManager().getActivityInfo(component, 0);
            // Reads only parentActivityName; AndroidX NavUtils also falls back to the
            // PARENT_ACTIVITY meta-data entry.
            while (info.parentActivityName != null) {
                ComponentName parent = new ComponentName(info.packageName, info.parentActivityName);
                intents.add(insertAt, new Intent().setComponent(parent));
                info = context.getPackageManager().getActivityInfo(parent, 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public void startActivities() {
        if (intents.isEmpty()) throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        Intent[] array = intents.toArray(new Intent[0]);
        array[0] = new Intent(array[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        context.startActivities(array, null);
    }
}
