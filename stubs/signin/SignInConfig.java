// Stand-in for com.google.android.gms.signin.SignInOptions (Google Play services sign-in).
package signin;

public class SignInConfig {
    public static final SignInConfig DEFAULT = new SignInConfig();
}
