// Stand-in for androidx.activity.ComponentActivity (AndroidX Activity), the name CancelTimerTask casts to.
package app.activity;

public class BaseComponentActivity extends app.component.CoreComponentActivity {
    public static int stateFlag;
}
