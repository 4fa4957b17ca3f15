// Stand-in for androidx.activity.ComponentActivity (AndroidX Activity), the name CancelTimerTask uses; its
// lifecycle registry (lifecycleHolder) is the one component.ComponentActivity reports.
package app.component;

public class CoreComponentActivity extends android.app.Activity {
    public androidx.lifecycle.LifecycleRegistry lifecycleHolder;
}
