// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment). Its fragment manager drives it through its
// lifecycle (performCreate ... performDestroy), and those call the overridable callbacks by their real names.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;

public class Fragment implements androidx.lifecycle.LifecycleOwner,
        androidx.lifecycle.ViewModelStoreOwner, androidx.lifecycle.HasDefaultViewModelProviderFactory {
    /**
     * Six states from 0; the library numbers INITIALIZING -1 and puts ACTIVITY_CREATED and two
     * effect-waiting states between VIEW_CREATED and RESUMED, so these numbers differ from its
     * own.
     */
    public static final int INITIALIZING = 0, ATTACHED = 1, CREATED = 2, VIEW_CREATED = 3, STARTED = 4, RESUMED = 5;
    private static int nextWho;

    /** The view lifecycle owner (FragmentViewLifecycleOwner). */
    public static final class ViewLifecycleOwner implements androidx.lifecycle.LifecycleOwner {
        final androidx.lifecycle.LifecycleRegistry registry = new androidx.lifecycle.LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    public androidx.lifecycle.LifecycleRegistry mLifecycleRegistry;
    public Bundle mArguments;
    /** The state saved before the activity was re-created, until the view is made again. */
    public Bundle savedState;
    public boolean mCalled;
    public View mView;
    /** The inflater getLayoutInflater(Bundle) made, kept by the caller. */
    public LayoutInflater mLayoutInflater;
    public FragmentHostCallback mHost;
    public FragmentManager fragmentManager;
    public FragmentManager childFragmentManager;
    public Fragment parentFragment;
    public ViewGroup container;
    public int id, containerId;
    public String tag;
    public String who = "fragment_" + (nextWho++);
    public int state = INITIALIZING;
    public boolean added, detached, removing;
    private ViewLifecycleOwner viewLifecycleOwner;
    private androidx.lifecycle.ViewModelProvider.Factory defaultFactory;
    private int nextRequest;

    public Fragment() {
        mLifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
    }

    // ----- overridable callbacks
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {}
    public void onCreate(Bundle savedInstanceState) {}
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void onViewCreated(View view, Bundle savedInstanceState) {}
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onSaveInstanceState(Bundle outState) {}
    public void onDestroyView() {}
    public void onDestroy() {}

    // ----- state
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public Context getContext() {
        return mHost == null ? null : mHost.context;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    /**
     * Casts the host to AppCompatActivity, so a host of another FragmentActivity type throws
     * ClassCastException; the library returns the FragmentActivity.
     */
    public final androidx.appcompat.app.AppCompatActivity getActivity() {
        return mHost == null ? null : (androidx.appcompat.app.AppCompatActivity) mHost.activity;
    }

    public final androidx.appcompat.app.AppCompatActivity requireActivity() {
        androidx.appcompat.app.AppCompatActivity activity = getActivity();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public View getView() {
        return mView;
    }

    public final int getId() {
        return id;
    }

    public Bundle getArguments() {
        return mArguments;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Fragment getParentFragment() {
        return parentFragment;
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return fragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        return childFragmentManager;
    }

    public androidx.lifecycle.LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        return viewLifecycleOwner;
    }

    /**
     * Gives the activity's own inflater and, with no host, a NullPointerException; the library
     * builds the inflater through onGetLayoutInflater and throws IllegalStateException before
     * attach.
     */
    public LayoutInflater getLayoutInflater() {
        return mHost.activity.getLayoutInflater();
    }

    public final LayoutInflater getLayoutInflater(Bundle savedFragmentState) {
        return getLayoutInflater();
    }

    public void startActivity(Intent intent) {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        mHost.activity.startActivity(intent);
    }

    // ----- ViewModels
    @Override
    public androidx.lifecycle.ViewModelStore getViewModelStore() {
        if (mHost == null) throw new IllegalStateException("Can't access ViewModels from detached fragment");
        return stores().computeIfAbsent(who, k -> new androidx.lifecycle.ViewModelStore());
    }

    /** The fragments' ViewModelStores by identity, kept in the activity's store across a configuration change. */
    static final class Stores extends androidx.lifecycle.ViewModel {
        final java.util.Map<String, androidx.lifecycle.ViewModelStore> map = new java.util.HashMap<>();
    }

    private java.util.Map<String, androidx.lifecycle.ViewModelStore> stores() {
        androidx.lifecycle.ViewModelStore owner = mHost.activity.getViewModelStore();
        Stores stores = (Stores) owner.get(FragmentManager.KEY);
        if (stores == null) owner.put(FragmentManager.KEY, stores = new Stores());
        return stores.map;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The library's default factory is a SavedStateViewModelFactory built with the
        // application, this fragment and its arguments.
        if (defaultFactory == null) defaultFactory = new androidx.activity.ComponentActivity.DefaultFactory(requireActivity().getApplication());
        return defaultFactory;
    }

    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Always empty here; the library's extras can carry the application, this fragment as
        // saved-state and store owner, and the arguments as default args.
        return new androidx.lifecycle.viewmodel.MutableCreationExtras();
    }

    // ----- activity results
    /** registerForActivityResult: the launcher registers with the activity's registry when launched. */
    public final androidx.activity.result.ActivityResultLauncher registerForActivityResult(androidx.activity.result.contract.ActivityResultContract contract, androidx.activity.result.ActivityResultCallback<?> callback) {
        return new androidx.activity.result.ActivityResultLauncher(this, who + "_rq#" + (nextRequest++), contract, callback);
    }

    // ----- driven by the fragment manager
    public void performAttach(FragmentHostCallback host, FragmentManager manager, Fragment parent) {
        // No onAttach runs here, and performDetach runs no onDetach; the library calls both and
        // checks that the super call was made.
        if (mLifecycleRegistry.state == Lifecycle.State.DESTROYED) mLifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
        mHost = host;
        fragmentManager = manager;
        parentFragment = parent;
        childFragmentManager = new FragmentManager(host, this);
    }

    /** onSaveInstanceState, with the child fragments' state. */
    public Bundle performSaveInstanceState() {
        if (childFragmentManager == null) return savedState;
        Bundle out = new Bundle();
        onSaveInstanceState(out);
        out.putBundle(FragmentManager.KEY, childFragmentManager.saveState());
        return out;
    }

    public void performCreate() {
        if (savedState != null) childFragmentManager.restoreState(savedState.getBundle(FragmentManager.KEY));
        onCreate(savedState);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        childFragmentManager.dispatchState(CREATED);
    }

    public void performCreateView() {
        viewLifecycleOwner = new ViewLifecycleOwner();
        Bundle saved = savedState;
        mView = onCreateView(getLayoutInflater(), container, saved);
        savedState = null;
        if (mView == null) {
            viewLifecycleOwner = null;
        } else {
            if (container != null && mView.getParent() == null) container.addView(mView);
            onViewCreated(mView, saved);
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        childFragmentManager.dispatchState(VIEW_CREATED);
    }

    public void performStart() {
        onStart();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        childFragmentManager.dispatchState(STARTED);
    }

    public void performResume() {
        onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        childFragmentManager.dispatchState(RESUMED);
    }

    public void performPause() {
        childFragmentManager.dispatchState(STARTED);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    public void performStop() {
        childFragmentManager.dispatchState(VIEW_CREATED);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    public void performDestroyView() {
        childFragmentManager.dispatchState(CREATED);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroyView();
        if (mView != null && mView.getParent() instanceof ViewGroup) ((ViewGroup) mView.getParent()).removeView(mView);
        mView = null;
        viewLifecycleOwner = null;
    }

    public void performDestroy() {
        childFragmentManager.dispatchState(INITIALIZING);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        androidx.lifecycle.ViewModelStore store = removing || !mHost.activity.isChangingConfigurations() ? stores().remove(who) : null;
        if (store != null) store.clear();
    }

    public void performDetach() {
        mHost = null;
    }

}
