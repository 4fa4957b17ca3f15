// Stand-in for androidx.fragment.app.FragmentResultListener (AndroidX Fragment) under its obfuscated name;
// f = onFragmentResult.
package Y0;

import android.os.Bundle;

public interface V_2 extends fragment.ResultListener {
    void f(String key, Bundle result);

    @Override
    default void onAction(String key, Bundle result) {
        f(key, result);
    }
}
