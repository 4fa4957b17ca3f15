// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment). The fragment work sits here because the
// code names it under this name too (SettingsFragment extends it; a fragment.Fragment is assigned to it).
package fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;

public class BaseFragment implements fragments.ScreenFragment, androidx.lifecycle.LifecycleOwner,
        androidx.lifecycle.ViewModelStoreOwner, androidx.lifecycle.HasDefaultViewModelProviderFactory {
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

    public androidx.lifecycle.LifecycleRegistry lifecycleRegistry, mLifecycleRegistry, E0_3;
    public Bundle arguments, mArguments;
    /** The state saved before the activity was re-created, until the view is made again. */
    public Bundle savedState;
    public boolean called, mCalled;
    /** The fragment's view (mView). */
    public View v0;
    public androidx.fragment.app.FragmentHostCallback host;
    public androidx.fragment.app.FragmentManager fragmentManager;
    public androidx.fragment.app.FragmentManager childFragmentManager;
    public BaseFragment parentFragment;
    public ViewGroup container;
    public int id, containerId;
    public String tag;
    public String who = "fragment_" + (nextWho++);
    public int state = INITIALIZING;
    public boolean added, detached, removing;
    private ViewLifecycleOwner viewLifecycleOwner;
    private androidx.lifecycle.ViewModelProvider.Factory defaultFactory;
    private int nextRequest;

    public BaseFragment() {
        lifecycleRegistry = mLifecycleRegistry = E0_3 = new androidx.lifecycle.LifecycleRegistry(this);
    }

    // ----- overridable callbacks
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {}
    public void onCreate(Bundle savedInstanceState) {}
    public View onCreateView(LayoutInflater inflater, ViewGroup container) { return null; }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return onCreateView(inflater, container); }
    public void onViewCreated(View view) {}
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
        return lifecycleRegistry;
    }

    public Context getContext() {
        return host == null ? null : host.context;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final androidx.appcompat.app.AppCompatActivity getActivity() {
        return host == null ? null : (androidx.appcompat.app.AppCompatActivity) host.activity;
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
        return v0;
    }

    public final int getId() {
        return id;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle args) {
        arguments = mArguments = args;
    }

    public final BaseFragment getParentFragment() {
        return parentFragment;
    }

    public final androidx.fragment.app.FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public final androidx.fragment.app.FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return fragmentManager;
    }

    public final androidx.fragment.app.FragmentManager getChildFragmentManager() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        return childFragmentManager;
    }

    public androidx.lifecycle.LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        return viewLifecycleOwner;
    }

    public LayoutInflater getLayoutInflater() {
        return host.activity.getLayoutInflater();
    }

    public void startActivity(Intent intent) {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        host.activity.startActivity(intent);
    }

    // ----- ViewModels
    @Override
    public androidx.lifecycle.ViewModelStore getViewModelStore() {
        if (host == null) throw new IllegalStateException("Can't access ViewModels from detached fragment");
        return stores().computeIfAbsent(who, k -> new androidx.lifecycle.ViewModelStore());
    }

    /** The fragments' ViewModelStores by identity, kept in the activity's store across a configuration change. */
    static final class Stores extends androidx.lifecycle.ViewModel {
        final java.util.Map<String, androidx.lifecycle.ViewModelStore> map = new java.util.HashMap<>();
    }

    private java.util.Map<String, androidx.lifecycle.ViewModelStore> stores() {
        androidx.lifecycle.ViewModelStore owner = host.activity.getViewModelStore();
        Stores stores = (Stores) owner.get(androidx.fragment.app.FragmentManager.KEY);
        if (stores == null) owner.put(androidx.fragment.app.FragmentManager.KEY, stores = new Stores());
        return stores.map;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) defaultFactory = new androidx.activity.ComponentActivity.DefaultFactory(requireActivity().getApplication());
        return defaultFactory;
    }

    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return new androidx.lifecycle.viewmodel.MutableCreationExtras();
    }

    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultFactory() {
        return getDefaultViewModelProviderFactory();
    }

    public final androidx.lifecycle.viewmodel.CreationExtras getCreationExtras() {
        return getDefaultViewModelCreationExtras();
    }

    // ----- activity results
    /** registerForActivityResult: the launcher registers with the activity's registry when launched. */
    public final androidx.activity.result.ActivityResultLauncher registerForResult(androidx.activity.result.contract.ActivityResultContract contract, androidx.activity.result.ActivityResultCallback<?> callback) {
        return new androidx.activity.result.ActivityResultLauncher(this, who + "_rq#" + (nextRequest++), contract, callback);
    }

    // ----- driven by the fragment manager
    public void performAttach(androidx.fragment.app.FragmentHostCallback host, androidx.fragment.app.FragmentManager manager, BaseFragment parent) {
        if (lifecycleRegistry.state == Lifecycle.State.DESTROYED) lifecycleRegistry = mLifecycleRegistry = E0_3 = new androidx.lifecycle.LifecycleRegistry(this);
        this.host = host;
        fragmentManager = manager;
        parentFragment = parent;
        childFragmentManager = new androidx.fragment.app.FragmentManager(host, this);
    }

    /** onSaveInstanceState, with the child fragments' state. */
    public Bundle performSaveInstanceState() {
        if (childFragmentManager == null) return savedState;
        Bundle out = new Bundle();
        onSaveInstanceState(out);
        out.putBundle(androidx.fragment.app.FragmentManager.KEY, childFragmentManager.saveState());
        return out;
    }

    public void performCreate() {
        if (savedState != null) childFragmentManager.restoreState(savedState.getBundle(androidx.fragment.app.FragmentManager.KEY));
        onCreate(savedState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        childFragmentManager.dispatchState(CREATED);
    }

    public void performCreateView() {
        viewLifecycleOwner = new ViewLifecycleOwner();
        v0 = onCreateView(getLayoutInflater(), container, savedState);
        savedState = null;
        if (v0 == null) {
            viewLifecycleOwner = null;
        } else {
            if (container != null && v0.getParent() == null) container.addView(v0);
            onViewCreated(v0);
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        childFragmentManager.dispatchState(VIEW_CREATED);
    }

    public void performStart() {
        onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        childFragmentManager.dispatchState(STARTED);
    }

    public void performResume() {
        onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        childFragmentManager.dispatchState(RESUMED);
    }

    public void performPause() {
        childFragmentManager.dispatchState(STARTED);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    public void performStop() {
        childFragmentManager.dispatchState(VIEW_CREATED);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    public void performDestroyView() {
        childFragmentManager.dispatchState(CREATED);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroyView();
        if (v0 != null && v0.getParent() instanceof ViewGroup) ((ViewGroup) v0.getParent()).removeView(v0);
        v0 = null;
        viewLifecycleOwner = null;
    }

    public void performDestroy() {
        childFragmentManager.dispatchState(INITIALIZING);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        androidx.lifecycle.ViewModelStore store = removing || !host.activity.isChangingConfigurations() ? stores().remove(who) : null;
        if (store != null) store.clear();
    }

    public void performDetach() {
        host = null;
    }
}
