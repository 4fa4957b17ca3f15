/*
 * Shows the favorites list in a RecyclerView whose adapter starts empty with no selection. The
 * list is fed by a fragment-scoped FavViewModel through its favorites LiveData. Row actions and
 * results from dialogs are routed to FavResultListener instances, told apart by integer codes. A
 * menu provider is attached for the view's lifetime. A static factory builds a placeholder
 * favorite for a download in progress.
 */
package eu.dalvifen.hockey;

import app.camera.FavInfo;
import app.camera.FavResultListener;
import app.camera.FavViewModel;
import app.camera.FavoritesAdapter;
import app.camera.GameType;
import app.camera.MenuHandler;
import app.camera.HttpRequest;
import app.camera.ObserverAdapter;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;


import java.util.Collections;
import java.util.UUID;

public class VCFav extends Fragment {

    /**
     * Set in onViewCreated; null until then.
     */
    public FavViewModel downloadViewModel;
    public FavoritesAdapter adapter;

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.home_files, container, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_files);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_files)));
        }
        FrameLayout layout = (FrameLayout) rootView;

        adapter = new FavoritesAdapter();
        // An unmodifiable empty list until the first LiveData update, with -1 meaning no row is
        // selected.
        adapter.items = Collections.unmodifiableList(Collections.emptyList());
        adapter.selectedPosition = -1;

        // All five adapter actions share listener code 2; each one gets its own instance.
        adapter.rowAction = new FavResultListener(this, 2);
        adapter.editAction = new FavResultListener(this, 2);
        adapter.videoAction = new FavResultListener(this, 2);
        adapter.startAction = new FavResultListener(this, 2);
        adapter.shareAction = new FavResultListener(this, 2);

        recyclerView.setHasFixedSize(true); //prevent recyclerView from changing its size based on its content.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
        return layout;
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        //scoped viewModel
        HttpRequest provider = new HttpRequest(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KClass modelClass = Reflection.getOrCreateKotlinClass(FavViewModel.class);
        String modelName = modelClass.getQualifiedName();
        if (modelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        FavViewModel viewModel = (FavViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName));
        downloadViewModel = viewModel;
        // Bound to the view lifecycle, so updates stop once the view is destroyed and the adapter
        // is not fed by a stale view.
        viewModel.favorites.observe(getViewLifecycleOwner(), new ObserverAdapter(6, adapter));

        //receive arguments from dialogs
        getParentFragmentManager().setFragmentResultListener("DIALOG_KEY.VCFav.Video", this, new FavResultListener(this, 0));

        FavResultListener listener = new FavResultListener(this, 1);
        getParentFragmentManager().setFragmentResultListener("VCFav.requestKey", this, listener);

        //menu entries for this screen
        requireActivity().addMenuProvider(new MenuHandler(2, this), getViewLifecycleOwner());

    }

    /**
     * A null URL becomes an empty string; the timestamp is the low 64 bits of a random UUID, so it
     * can be negative and is not a clock value.
     */
    public static FavInfo createDownloadItem(String uploadUrl) {
        FavInfo downloadFav = new FavInfo();
        downloadFav.uploadUrl = (uploadUrl == null) ? "" : uploadUrl;
        downloadFav.title = "Downloading ...";
        downloadFav.gameType = GameType.CFGGamePasser;
        downloadFav.visible = true;
        downloadFav.timestamp = UUID.randomUUID().getLeastSignificantBits();
        return downloadFav;
    }

}
