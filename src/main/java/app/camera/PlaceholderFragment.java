/*
 * Shows a static layout: onCreateView only inflates it, and no binding, listeners or observers
 * follow.
 */
package app.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PlaceholderFragment extends androidx.fragment.app.Fragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(2131558523, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public final void onDestroyView() {
        // Only records through the inherited mCalled flag that this callback ran.
        mCalled = true;
    }
}
