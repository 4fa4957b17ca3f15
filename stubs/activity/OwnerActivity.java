// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX Fragment) as a ViewModelStoreOwner; its members are component.ComponentActivity's.
package activity;

public class OwnerActivity extends component.ComponentActivity {
}
