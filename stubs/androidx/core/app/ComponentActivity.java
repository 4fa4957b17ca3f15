// Stand-in for androidx.core.app.ComponentActivity (AndroidX Core); its lifecycle registry (lifecycleRegistry) is
// the one androidx.activity.ComponentActivity reports.
package androidx.core.app;

public class ComponentActivity extends android.app.Activity {
    public androidx.lifecycle.LifecycleRegistry lifecycleRegistry;
}
