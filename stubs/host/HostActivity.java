// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX Fragment); its members are component.ComponentActivity's.
package host;

public class HostActivity extends activity.OwnerActivity {
}
