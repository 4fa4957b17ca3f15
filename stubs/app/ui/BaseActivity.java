// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat); its members are its superclasses'.
package app.ui;

public class BaseActivity extends activity.BaseActivity {
}
