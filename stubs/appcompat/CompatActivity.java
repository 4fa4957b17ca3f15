// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat); its members are its superclasses'.
package appcompat;

public class CompatActivity extends compat.CompatActivity {
}
