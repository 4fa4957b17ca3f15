/*
 * Shows a camera preview screen with a favorite icon and a start button, driven by the shift state
 * kept through ShiftViewModel. onCreateView checks that every required child view exists, builds
 * the binding, wires the click listeners and a live observer on the shift state, then builds a
 * PreviewManager from a CameraState filled from that state. onViewCreated registers the result
 * listener for the favorite-name dialog and the menu provider. clickFavorite depends on
 * favoriteIcon, which onCreateView assigns, and it either records the favorite directly when the
 * first shift has user tags or opens the text input dialog.
 */
package eu.dalvifen.hockey;

import app.camera.PreviewManager;
import app.camera.CameraState;
import app.camera.FavInfo;
import app.camera.FavViewModel;
import app.camera.FavoriteClickHandler;
import app.camera.GameType;
import app.camera.MenuHandler;
import app.camera.ObserverAdapter;
import app.camera.PreviewViewModel;
import app.camera.Shift;
import app.camera.ShiftViewModel;
import app.camera.TextInputDialog;
import app.camera.TimeLimit;
import app.camera.VCBeginClickListener;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import binding.VcBeginBinding;

import util.ViewModelKeys;

import java.util.List;

public class VCBegin extends Fragment {

    /**
     * Stays null when getContext() or getActivity() returned null during onCreateView, because the
     * controller is only built inside that check.
     */
    public PreviewManager cameraController;
    public VcBeginBinding binding;
    /**
     * Alias of binding.favoriteIcon, assigned in onCreateView. It is null until then, so
     * clickFavorite must not run before the view exists.
     */
    public ImageView favoriteIcon;

    public void clickFavorite(View view) {
        if (getActivity() == null) {
            return;
        }
        // The state is fetched through the host activity. Edits to favInfo persist only once they
        // are passed back to saveShiftState.
        var favInfo = ShiftViewModel.obtainShiftState(getActivity());
        if (favInfo.uploaded) {
            // Clearing and then setting the flag leaves the icon selected.
            favoriteIcon.setSelected(false);
            favoriteIcon.setSelected(true);
        } else {
            // The position is reset and saved before the tags are checked, so both the direct path
            // and the dialog path start from position 0.
            favInfo.position = 0;
            ShiftViewModel.saveShiftState(getActivity(), favInfo);
            var tags = Shift.collectUserTags(favInfo.items);
            if (!tags.isEmpty()) {
                String timestamp = FavInfo.currentTimestamp();
                favInfo.title = timestamp;
                favInfo.uploaded = true;
                // A fragment-scoped FavViewModel is resolved under the same default key that
                // ViewModelProvider.get(Class) uses, so repeated clicks reach the same instance
                // within this fragment's store.
                ViewModelStore store = getViewModelStore();
                ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                CreationExtras extras = getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(factory, "factory");
                ViewModelProvider resolver = new ViewModelProvider(store, factory, extras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(FavViewModel.class);
                String modelName = ViewModelKeys.qualifiedName(modelClass);
                // qualifiedName gives null for local and anonymous classes, which cannot serve as
                // ViewModel keys.
                if (modelName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                FavViewModel favViewModel = (FavViewModel) resolver.get(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName));
                favViewModel.removeFav(favInfo.toEntry());
                // Saved a second time so that the new title and the uploaded flag are stored along
                // with the reset position.
                ShiftViewModel.saveShiftState(getActivity(), favInfo);
            } else {
                // With no user tags, the name is asked for in a dialog. Its result returns under
                // the key registered in onViewCreated, so the two strings must stay identical.
                TextInputDialog.newInstance(
                        R.string.label_delete_favorite,
                        "DIALOG_KEY.VCBegin.addToFavorites", null).show(
                        getParentFragmentManager(), "DialogFragment.Input");
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Passing this as the owner means results are delivered only while the fragment is at
        // least started.
        getParentFragmentManager().setFragmentResultListener("DIALOG_KEY.VCBegin.addToFavorites", this,
                new FavoriteClickHandler(this));
        // Binding the provider to the view lifecycle removes the menu entries when the view is
        // destroyed.
        requireActivity().addMenuProvider(new MenuHandler(0, this),
                getViewLifecycleOwner());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Before each lookup, missingId is set to the id being looked up. When a view is absent,
        // the chain falls through to the throw at the end, which names the first id that failed.
        View view = layoutInflater.inflate(2131558457, container, false);
        int missingId = 2131361806;
        ImageView favoriteView = (ImageView) ViewBindings.findChildViewById(view, 2131361806);
        if (favoriteView != null) {
            missingId = 2131361807;
            FrameLayout cameraFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131361807);
            if (cameraFrame != null) {
                missingId = 2131361808;
                TextView labelView = (TextView) ViewBindings.findChildViewById(view, 2131361808);
                if (labelView != null) {
                    missingId = 2131361809;
                    PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, 2131361809);
                    if (previewView != null) {
                        missingId = 2131361810;
                        FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(view,
                                2131361810);
                        if (fab != null) {
                            missingId = 2131361811;
                            TextureView textureView = (TextureView) ViewBindings.findChildViewById(view,
                                    2131361811);
                            if (textureView != null) {
                                // The binding is built only once all six child views have been
                                // found.
                                binding = new VcBeginBinding((ConstraintLayout) view, favoriteView, cameraFrame,
                                        labelView, previewView, fab, textureView);
                                // Both clicks go to the same listener class, told apart by the int
                                // argument: 0 for the button and 1 for the camera frame.
                                fab.setOnClickListener(new VCBeginClickListener(this, 0));
                                ((FrameLayout) binding.cameraFrame).setOnClickListener(new VCBeginClickListener(this, 1));

                                // The observer is tied to the view lifecycle, so it stops when the
                                // view is destroyed and is added again on the next onCreateView.
                                ShiftViewModel.observeShiftLive(requireActivity()).observe(getViewLifecycleOwner(),
                                        new ObserverAdapter(5, this));

                                ((FloatingActionButton) binding.fab).setImageResource(R.drawable.ic_play_arrow_black_24dp);

                                favoriteIcon = (ImageView) binding.favoriteIcon;

                                var activity = getActivity();
                                boolean ready = PreviewManager.apiAtLeast28;
                                // Fails fast with an exception when the fragment has no activity,
                                // before any view-model lookup.
                                Intrinsics.checkNotNullParameter(activity, "owner");
                                // This PreviewViewModel comes from the activity's store, so
                                // fragments of the same activity share it.
                                ViewModelStore store = activity.getViewModelStore();
                                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                                Intrinsics.checkNotNullParameter(factory, "factory");
                                ViewModelProvider resolver = new ViewModelProvider(store, factory, extras);
                                KClass modelClass = Reflection.getOrCreateKotlinClass(PreviewViewModel.class);
                                String modelName = ViewModelKeys.qualifiedName(modelClass);
                                if (modelName == null) {
                                    throw new IllegalArgumentException(
                                            "Local and anonymous classes can not be ViewModels");
                                }
                                PreviewViewModel previewViewModel = (PreviewViewModel) resolver.get(modelClass,
                                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName));
                                // Clears the shared items each time this view is created.
                                previewViewModel.items.setValue(null);

                                Context context = getContext();
                                var hostActivity = getActivity();
                                if (context != null && hostActivity != null) {
                                    var favInfo = ShiftViewModel.obtainShiftState(hostActivity);
                                    List items = favInfo.items;
                                    int lastTagged;
                                    // onlyOneShift is false only when items exist, the last tagged
                                    // position is 0 or 1, and the first shift's sound is not
                                    // CFGTimeInf. For example, lastTaggedPosition = 0 with sound
                                    // CFGTime30s gives false, so options.disabled is false. A
                                    // result of -1 or 3 gives true.
                                    boolean onlyOneShift = !(items != null
                                            && (lastTagged = Shift.lastTaggedPosition(items)) != -1
                                            && lastTagged <= 1
                                            && ((Shift) favInfo.items.get(0)).sound != TimeLimit.CFGTimeInf);
                                    GameType gameType = favInfo.gameType;
                                    // Only the two target game types force the camera options off.
                                    boolean intersBlocked =
                                            gameType == GameType.CFGGameTarget
                                            || gameType == GameType.CFGGameTargetPro;
                                    CameraState options = new CameraState();
                                    options.activity = hostActivity;
                                    options.context = context;
                                    options.cameraSelector = this;
                                    options.forceDisabled = intersBlocked;
                                    options.disabled = onlyOneShift;
                                    // The back-camera (flash) flag and recording both start off.
                                    options.flashSupported = options.recordingEnabled = Boolean.FALSE;
                                    // lifecycleOwner takes the fragment's own lifecycle registry,
                                    // while cameraProvider receives the view lifecycle owner.
                                    options.lifecycleOwner = mLifecycleRegistry;
                                    options.cameraProvider = getViewLifecycleOwner();
                                    VcBeginBinding currentBinding = binding;
                                    options.previewView = (PreviewView) currentBinding.previewView;
                                    options.textureView = (TextureView) currentBinding.textureView;
                                    // Built last because it needs the preview and texture views
                                    // held by the binding.
                                    cameraController = new PreviewManager(options);
                                }
                                return (ConstraintLayout) binding.root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId holding the id that was absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
