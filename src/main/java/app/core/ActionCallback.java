/*
 * Sends the permission answer back to the new-symbol screen by calling its record click handler
 * again. The result value is ignored, and permissions are read again from the screen's helper.
 */
package app.core;

import eu.dalvifen.hockey.VCSymAdd;

/**
 * A result callback whose kind picks the job. Kind 23 hears the audio permission asked for by the
 * record button of the new-symbol screen in target: once granted, the recording the tap asked for
 * starts, as long as the screen still has its views.
 */
public final class ActionCallback implements androidx.activity.result.ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        VCSymAdd screen = (VCSymAdd) target;
        // binding is null once the screen has no views; the helper is asked again because a denied
        // request also calls back here.
        if (screen.binding != null && screen.permissionHelper.hasPermissions()) {
            screen.clickRecord(null);
        }
    }
}
