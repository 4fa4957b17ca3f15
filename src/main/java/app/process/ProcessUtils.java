/*
 * Lists the running processes that share the calling app's Linux user id and turns each into a
 * ProcessDetails holding its name, pid, importance and whether it is the app's main process. The
 * activity manager's process list is filtered by uid first and then mapped in order, so the result
 * keeps the manager's ordering.
 */
package app.process;

import android.app.ActivityManager;
import android.content.Context;

import app.settings.SettingKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProcessUtils {
    /**
     * Setting key under the name session_id; nothing in this class reads it.
     */
    public static final SettingKey SESSION_ID_KEY = new SettingKey("session_id");

    public static ArrayList getSameUidProcesses(Context context) {
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        // A missing activity service and a null process list both become an empty list, so the
        // method then returns an empty ArrayList instead of failing.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        List allProcesses = CollectionsKt.toMutableList(runningAppProcesses == null ? CollectionsKt.emptyList() : runningAppProcesses);
        ArrayList sameUidProcesses = new ArrayList();
        for (Object obj : allProcesses) {
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == uid) {
                sameUidProcesses.add(obj);
            }
        }
        ArrayList result = new ArrayList(sameUidProcesses.size());
        Iterator it = sameUidProcesses.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            String name = runningAppProcessInfo.processName;
            Intrinsics.checkNotNullExpressionValue(name, "runningAppProcessInfo.processName");
            int pid = runningAppProcessInfo.pid;
            int importance = runningAppProcessInfo.importance;
            boolean isDefaultProcess = false;
            // The default-process flag is true only when the name equals the application's own
            // processName; for an app whose main process is pkg, a process named pkg:sync gets
            // false.
            if (Intrinsics.areEqual(runningAppProcessInfo.processName, processName)) {
                isDefaultProcess = true;
            }
            result.add(new ProcessDetails(name, pid, importance, isDefaultProcess));
        }
        return result;
    }
}
