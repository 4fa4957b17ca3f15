/*
 * Shows the title, subtitle and upload URL of one FavInfo and queues background work for it.
 * onCreateView inflates and checks the layout, builds FavInfoBinding and reads favorite mode from
 * the arguments. onViewCreated then gets the FavoritesViewModel, picks the FavInfo to show, fills
 * the fields through updateFields, and attaches text watchers, LiveData observers, a
 * fragment-result listener and a menu handler, each given this fragment. viewModel.callback holds
 * the FavInfo that those helpers share. binding is usable only between onCreateView and
 * onDestroyView. uploadSymbol queues a BackgroundTask through runInBackground on the application's
 * primary executor.
 */
package eu.dalvifen.hockey;

import app.camera.ClickHandler;
import app.camera.FavInfo;
import app.camera.FavoritesViewModel;
import app.camera.MenuHandler;
import app.camera.Shift;
import app.camera.TextChangeWatcher;
import app.camera.VCFavInfoArgs;
import app.camera.VCFavInfoObserver;
import app.camera.ViewModelFactory;

import core.ResultListener;

import logging.Logger;

import app.worker.BackgroundTask;

import util.ViewModelKeys;
import app.json.FavJson;

import views.FavInfoBinding;


import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.io.File;
import java.util.Set;
import java.util.concurrent.Executor;

public class VCFavInfo extends Fragment {

	/**
	 * Assigned in onViewCreated, so it is null until then; updateFields and uploadSymbol
	 * dereference it without a check.
	 */
	public FavoritesViewModel viewModel;
	/**
	 * Set in onCreateView and cleared in onDestroyView; updateFields must only run while it is
	 * non-null.
	 */
	public FavInfoBinding binding;

	/**
	 * Read from the arguments bundle. It defaults to true when there are no arguments. A finished
	 * download clears it (VCFavInfoObserver 1), so the loaded favourite can be saved.
	 */
	public boolean isFavorite;

	/** at the time of entry*/
	public boolean wasFavorite;

	/**
	 * True only outside favorite mode when the value has a non-empty uploadUrl. It is set in onViewCreated
	 * before updateFields reads it, and again when a download or upload finishes.
	 */
	public boolean showUrl;

	@Override
	public final View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState
	) {
		// attachToRoot is false, so the container only supplies layout parameters and the fragment
		// framework attaches the returned view.
		View view = inflater.inflate(2131558461, container, false);

		// every required child view is looked up; the first missing one is reported
		int missingId = 2131361818;
		TextInputLayout urlLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131361818);
		if (urlLayout != null) {
			missingId = 2131361819;
			TextInputEditText urlEdit = (TextInputEditText) ViewBindings.findChildViewById(view, 2131361819);
			if (urlEdit != null) {
				missingId = 2131361820;
				TextInputLayout titleLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131361820);
				if (titleLayout != null) {
					missingId = 2131361821;
					TextInputEditText titleEdit = (TextInputEditText) ViewBindings.findChildViewById(view, 2131361821);
					if (titleEdit != null) {
						missingId = 2131361822;
						TextInputLayout subtitleLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131361822);
						if (subtitleLayout != null) {
							missingId = 2131361823;
							TextInputEditText subtitleEdit = (TextInputEditText) ViewBindings.findChildViewById(view, 2131361823);
							if (subtitleEdit != null) {
								missingId = 2131361824;
								ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, 2131361824);
								if (progress != null) {
									missingId = 2131361825;
									// The Space is only required to exist; it is not stored in the
									// binding.
									if ((Space) ViewBindings.findChildViewById(view, 2131361825) != null) {
										missingId = 2131361826;
										Button actionButton = (Button) ViewBindings.findChildViewById(view, 2131361826);
										if (actionButton != null) {
											// The cast assumes the inflated layout's root is a
											// ConstraintLayout and throws ClassCastException
											// otherwise.
											ConstraintLayout root = (ConstraintLayout) view;
											FavInfoBinding created = new FavInfoBinding();
											created.root = root;
											created.TIL3 = urlLayout;
											created.url = urlEdit;
											created.TIL1 = titleLayout;
											created.title = titleEdit;
											created.TIL2 = subtitleLayout;
											created.subtitle = subtitleEdit;
											created.indeterminateProgress = progress;
											created.buttonAction = actionButton;
											binding = created;

											// mArguments is the Fragment's own arguments bundle,
											// null when none were set.
											Bundle args = mArguments;
											if (args != null) {
												isFavorite = VCFavInfoArgs.fromBundle(args).isNew();
											} else isFavorite = true;
											wasFavorite = isFavorite;

											((ProgressBar) binding.indeterminateProgress).setVisibility(View.GONE);

											((Button) binding.buttonAction).setOnClickListener(new ClickHandler(0, this));

											// In favorite mode the action button is hidden; the
											// click listener set just above stays attached either
											// way.
											if (isFavorite) {
												((Button) binding.buttonAction).setVisibility(View.GONE);
											} else {
												((Button) binding.buttonAction).setVisibility(View.VISIBLE);
											}

											return (ConstraintLayout) binding.root;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// missingId holds the id of the last lookup tried, which is the first one that returned
		// null, so the message names the exact missing child.
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		ViewModelStore store = getViewModelStore();
		ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
		CreationExtras extras = getDefaultViewModelCreationExtras();
		// Throws if the default factory is null, before the provider is built.
		Intrinsics.checkNotNullParameter(factory, "factory");
		ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
		KClass modelClass = Reflection.getOrCreateKotlinClass(FavoritesViewModel.class);
		String className = ViewModelKeys.qualifiedName(modelClass);
		// A null qualified name is reported as a local or anonymous class and stops view setup.
		if (className == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		// The key is a fixed prefix plus the qualified class name, so every lookup of this class
		// with the same key in this fragment's ViewModelStore returns the same instance, and its
		// callback persists while the store lives.
		viewModel = (FavoritesViewModel) provider.get(modelClass,
				"androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

		// Priority: a FavInfo already held by the view model, then one parsed from the "fav"
		// argument, then a placeholder; a recreated view therefore keeps the earlier value, not
		// the arguments.
		FavInfo value = viewModel.callback;
		if ((value == null) && (mArguments != null)) {
			VCFavInfoArgs args = VCFavInfoArgs.fromBundle(mArguments);
			value = FavJson.parse(args.getFav());
		}
		// Placeholder used when FavJson.parse returns null or there are no arguments.
		if (value == null) {
			value = new FavInfo();
			value.uploadUrl = "";
			value.title = "Downloading ...";
		}
		// Stored back so that the observers and watchers, which get this fragment, read the same
		// FavInfo.
		viewModel.callback = value;

		// Example: isFavorite false and uploadUrl "abc" gives true; isFavorite true, or an empty
		// or null uploadUrl, gives false.
		showUrl = (!isFavorite) && (!TextUtils.isEmpty(value.uploadUrl));

		// Needs viewModel, isFavorite and showUrl set first, since it reads all three.
		updateFields();

		TextInputEditText editTitle = (TextInputEditText) binding.title;
		// The integer picks which field each watcher handles: 2 for title, 1 for subtitle, 0 for
		// URL.
		TextChangeWatcher titleListener = new TextChangeWatcher(this, 2);
		TextChangeWatcher subtitleListener = new TextChangeWatcher(this, 1);
		TextChangeWatcher urlListener = new TextChangeWatcher(this, 0);
		editTitle.addTextChangedListener(titleListener);
		((TextInputEditText) binding.subtitle).addTextChangedListener(subtitleListener);
		// The URL field gets a watcher only in favorite mode.
		if (isFavorite) ((TextInputEditText) binding.url).addTextChangedListener(urlListener);

		// Tied to the view lifecycle owner, so the observers are removed when the view is
		// destroyed and cannot touch a cleared binding.
		viewModel.progressLive.observe(getViewLifecycleOwner(), new VCFavInfoObserver(this, 0));
		viewModel.errorLive.observe(getViewLifecycleOwner(), new VCFavInfoObserver(this, 1));
		viewModel.statusLive.observe(getViewLifecycleOwner(), new VCFavInfoObserver(this, 2));

		((ProgressBar) binding.indeterminateProgress).setMax(100);
		((ProgressBar) binding.indeterminateProgress).setVisibility(View.GONE);
		viewModel.completionLive.observe(getViewLifecycleOwner(), new VCFavInfoObserver(this, 3));

		// Registered with this fragment as lifecycle owner, so results under "VCFavInfo.Delete"
		// arrive only while it is at least started.
		getParentFragmentManager().setFragmentResultListener("VCFavInfo.Delete", this, new ResultListener(20, this));

		requireActivity().i(new MenuHandler(3, this), getViewLifecycleOwner());
	}

	@Override
	public final void onDestroyView()
	{
		Logger.log("dealloc VCFavInfo ");
		binding = null;
		// Setting mCalled meets the Fragment check that the superclass method ran; without it the
		// framework throws SuperNotCalledException.
		mCalled = true;
	}

	/**
	 * Runs in this order: an empty title shows a toast and stops; an empty item set only fetches
	 * items; otherwise a BackgroundTask is queued and items are fetched again.
	 */
	public final void uploadSymbol() {
		Logger.log("VCFavInfo clickUpload "+ viewModel.callback);

		// The toast needs an attached context; when detached the method still returns without
		// uploading.
		if (TextUtils.isEmpty(viewModel.callback.title)) {
			Context android_context = getContext();
			if (android_context != null) Toast.makeText(android_context, "Empty name", Toast.LENGTH_SHORT).show();
			return;
		}
		// Tags gathered from the current items decide whether there is anything to upload.
		Set shift_set = Shift.collectUserTags(viewModel.callback.items);
		if (shift_set.size() < 1) {
			viewModel.fetchItems();
			return;
		}
		// When detached, it returns here without queuing and without fetchItems.
		if (getActivity() == null) return;
		Ap application = (Ap) getActivity().getApplication();

		// Path inside the application's private files directory passed to the task.
		File add_path = new File(application.getFilesDir(), "add_symbol");

		ViewModelStore store = getViewModelStore();
		ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
		CreationExtras extras = getDefaultViewModelCreationExtras();
		Intrinsics.checkNotNullParameter(factory, "factory");
		ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
		KClass modelClass = Reflection.getOrCreateKotlinClass(ViewModelFactory.class);
		String className = ViewModelKeys.qualifiedName(modelClass);
		if (className == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		// Obtained from this fragment's ViewModelStore under the default key, so repeated uploads
		// reuse one instance.
		ViewModelFactory symbolModel = (ViewModelFactory) provider.get(modelClass,
				"androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

		runInBackground(new BackgroundTask(
				VCFavInfo.this
				,symbolModel
				,shift_set
				,add_path
				,2));
		// Called right after queuing, without waiting for the BackgroundTask to finish.
		viewModel.fetchItems();
	}

	/**
	 * In favorite mode only the URL field shows; otherwise title and subtitle show, and the URL
	 * too when showUrl is true. Example: isFavorite false, showUrl true shows all three; both
	 * false shows only title and subtitle.
	 */
	public final void updateFields() {
		TextInputLayout sl1 = (TextInputLayout) binding.TIL1;
		TextInputLayout sl2 = (TextInputLayout) binding.TIL2;
		TextInputLayout sl3 = (TextInputLayout) binding.TIL3;		//url field
		TextInputEditText ei1 = (TextInputEditText) binding.title;
		TextInputEditText ei2 = (TextInputEditText) binding.subtitle;
		TextInputEditText ei3 = (TextInputEditText) binding.url;

		if (isFavorite) {
			sl1.setVisibility(View.GONE);
			sl2.setVisibility(View.GONE);
			ei1.setVisibility(View.GONE);
			ei2.setVisibility(View.GONE);
		} else {
			sl1.setVisibility(View.VISIBLE);
			sl2.setVisibility(View.VISIBLE);
			ei1.setVisibility(View.VISIBLE);
			ei2.setVisibility(View.VISIBLE);
		}

		if (isFavorite || showUrl) {
			sl3.setVisibility(View.VISIBLE);
			ei3.setVisibility(View.VISIBLE);
		} else {
			sl3.setVisibility(View.GONE);
			ei3.setVisibility(View.GONE);
		}

		// Empty values are not written, so text already in a field stays rather than being
		// cleared.
		FavInfo myv = viewModel.callback;
		if (myv != null) {
			if (!TextUtils.isEmpty(myv.title)) ei1.setText(myv.title);
			if (!TextUtils.isEmpty(myv.subtitle)) ei2.setText(myv.subtitle);
			if (!TextUtils.isEmpty(myv.uploadUrl)) ei3.setText(myv.uploadUrl);
		}
	}

	/**
	 * Drops the runnable silently when the fragment is detached; otherwise it runs on the primary
	 * executor, off the calling thread if that executor uses its own threads.
	 */
	public final void runInBackground(Runnable runnable) {
		if (getActivity() == null) return;
		Ap myApp = (Ap) getActivity().getApplication();
		((Executor) myApp.getExecutors().primary).execute(runnable);
	}
}
