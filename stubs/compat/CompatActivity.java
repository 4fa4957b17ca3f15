// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat); fragmentHost = getSupportFragmentManager.
package compat;

public class CompatActivity extends app.host.ConfigProvider {
    public final Y0.P_2 fragmentHost() {
        return getSupportFragmentManager();
    }
}
