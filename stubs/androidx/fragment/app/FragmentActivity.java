// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX Fragment): its fragment manager follows the
// activity's callbacks and is saved in and restored from the activity's state; back pops the fragment back
// stack first.
package androidx.fragment.app;

import android.os.Bundle;

public class FragmentActivity extends androidx.activity.ComponentActivity {
    private final FragmentManager fragments = new FragmentManager(new FragmentHostCallback(this), null);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) fragments.restoreState(savedInstanceState.getBundle(FragmentManager.KEY));
        super.onCreate(savedInstanceState);
        fragments.dispatchState(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchState(Fragment.VIEW_CREATED);
        fragments.dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatchState(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatchState(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatchState(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FragmentManager.KEY, fragments.saveState());
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchState(Fragment.INITIALIZING);
        super.onDestroy();
    }

    @Override
    protected void onBackPressedFallback() {
        Fragment primary = fragments.getPrimaryNavigationFragment();
        // Back pops the primary navigation fragment's child back stack, then this one; the library
        // does this through an OnBackPressedCallback the manager adds to the activity's
        // dispatcher.
        if (primary != null && primary.getChildFragmentManager().popBackStackImmediate()) return;
        if (fragments.popBackStackImmediate()) return;
        super.onBackPressedFallback();
    }
}
