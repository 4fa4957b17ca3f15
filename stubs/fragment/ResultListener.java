// Stand-in for androidx.fragment.app.FragmentResultListener (AndroidX Fragment); onAction = onFragmentResult.
package fragment;

import android.os.Bundle;

public interface ResultListener {
    void onAction(String key, Bundle result);
}
