// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX Fragment), the activity of FragmentHostCallback.
package ui;

public class HostActivity extends host.HostActivity {
}
