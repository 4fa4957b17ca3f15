// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX Fragment): its fragment manager follows the
// activity's callbacks and is saved in and restored from the activity's state; back pops the fragment back
// stack first.
package androidx.fragment.app;

import android.os.Bundle;
import fragment.BaseFragment;

public class FragmentActivity extends androidx.activity.ComponentActivity {
    private final FragmentManager fragments = new FragmentManager(new FragmentHostCallback(this), null);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) fragments.restoreState(savedInstanceState.getBundle(FragmentManager.KEY));
        super.onCreate(savedInstanceState);
        fragments.dispatchState(BaseFragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchState(BaseFragment.VIEW_CREATED);
        fragments.dispatchState(BaseFragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatchState(BaseFragment.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatchState(BaseFragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatchState(BaseFragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FragmentManager.KEY, fragments.saveState());
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchState(BaseFragment.INITIALIZING);
        super.onDestroy();
    }

    @Override
    protected void onBackPressedFallback() {
        BaseFragment primary = fragments.getPrimaryNavigationFragment();
        if (primary != null && primary.getChildFragmentManager().popBackStackImmediate()) return;
        if (fragments.popBackStackImmediate()) return;
        super.onBackPressedFallback();
    }
}
