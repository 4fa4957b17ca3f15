// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat); its members are its superclasses'.
package app.host;

public class ConfigProvider extends app.ui.BaseActivity {
}
