// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat); its members are its superclasses'.
package activity;

public class BaseActivity extends Y0.a0_2 {
}
