// Stand-in for com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider (Firebase App Check interop).
package I4;

public interface b_2 {
}
