// Stand-in for com.google.android.gms.common.internal.Preconditions (Google Play services basement).
package app.session;

public class Validator {
    public static Object checkNotNull(Object o) {
        if (o == null) {
            throw new NullPointerException("null reference");
        }
        return o;
    }
}
