/*
 * Drives the add-to-favourites flow for VCBegin. onFragmentResult takes the keyword from the text
 * input dialog and starts a Cloud query for it. onResult then shows a failure toast, asks for
 * confirmation through a TextInputDialog, or, when saveFavorite is set, loads the FavInfo kept by
 * ShiftViewModel, titles it with the keyword, runs or uploads a ShiftSaveTask against the
 * fragment's FavViewModel, and writes the FavInfo back. Both callbacks read everything through the
 * held VCBegin, and they skip their UI work when it has no context or activity.
 */
package app.camera;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Set;

import app.core.Callback;
import app.core.Cloud;
import app.core.Text;
import logging.Logger;
import eu.dalvifen.hockey.R;
import eu.dalvifen.hockey.VCBegin;
import androidx.fragment.app.FragmentResultListener;
import util.ViewModelKeys;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FavoriteClickHandler implements FragmentResultListener, ResultCallback {

    public final VCBegin begin;

    public FavoriteClickHandler(VCBegin begin) {
        this.begin = begin;
    }

    /**
     * Receives the keyword typed into the input dialog.
     * @param requestCode The request key.
     * @param result Holds the keyword under "key1".
     */
    @Override
    public void onFragmentResult(String requestCode, Bundle result) {
        // TextInputListener puts the typed text under key1, so that key is read here.
        String keyword = result.getString("key1");
        VCBegin v = begin;
        if (TextUtils.isEmpty(keyword)) {
            if (v.getContext() != null) {
                Toast.makeText(v.getContext(), "Empty", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A fresh handler for the same VCBegin goes to the query, wrapped in Callback kind 19.
            Cloud.query(keyword, new Callback(19, new FavoriteClickHandler(v)));
        }
    }

    /**
     * Handles the lookup result for a keyword.
     *
     * @param requestCode   Keyword that was looked up.
     * @param failReason    Error text on failure, null on success.
     * @param saveFavorite  Whether the favourite is saved under the keyword right away.
     */
    @Override
    public void onResult(String requestCode, String failReason, boolean saveFavorite) {

        final VCBegin THAT = begin; // readability
        if (failReason != null) {
            if (THAT.getContext() != null) {
                app.ui.Toasts.showShort(THAT.getContext(), R.string.found_fail);
            }
        } else {
            if (saveFavorite) {
                THAT.getClass();
                Logger.warn("VCBegin clickFavorite '" + requestCode + "'");
                if (THAT.getActivity() != null) {
                    // Takes the FavInfo parsed from ShiftViewModel's saved state, or a new one
                    // when none is stored.
                    FavInfo fav = ShiftViewModel.obtainShiftState(THAT.getActivity());
                    fav.title = requestCode;

                    androidx.lifecycle.ViewModelStore store = THAT.getViewModelStore();
                    final androidx.lifecycle.ViewModelProvider.Factory factory = THAT.getDefaultViewModelProviderFactory();
                    final androidx.lifecycle.viewmodel.CreationExtras extras = THAT.getDefaultViewModelCreationExtras();

                    final androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
                    final KClass klass = Reflection.getOrCreateKotlinClass(FavViewModel.class);
                    // A null name means a local or anonymous class; otherwise the key matches
                    // ViewModelProvider's default key, so the same FavViewModel instance as a
                    // plain class lookup is returned.
                    final String key = ViewModelKeys.qualifiedName(klass);
                    if (key == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    } else {
                        final FavViewModel repo = (FavViewModel) provider.get(klass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + key);
                        runnable_shift_save:
                        {
                            // Builds the task with kind 0; it removes the entry made from fav from
                            // the repository.
                            final ShiftSaveTask r1 = new ShiftSaveTask(repo, fav, 0);
                            final Set tags = Shift.collectUserTags(fav.items);
                            // With no user tags the task goes to Cloud.upload inside an
                            // ActionRunner and the returned value is stored as uploadUrl; with
                            // user tags it runs right away and nothing is uploaded.
                            if (tags.isEmpty()) {
                                fav.uploadUrl = Cloud.upload(fav, new ActionRunner(0, r1));
                                fav.uploaded = true;
                            } else {
                                r1.run();
                            }
                        }

                        // Writes the titled FavInfo, marked uploaded in both branches, back into
                        // ShiftViewModel's saved state.
                        if (THAT.getActivity() != null) {
                            fav.uploaded = true;
                            ShiftViewModel.saveShiftState(THAT.getActivity(), fav);
                        }
                    }
                }
            } else if (THAT.getContext() != null) {
                // The confirmation dialog is shown only while the fragment is at least RESUMED, so
                // no fragment transaction is started from a later lifecycle state.
                if (THAT.mLifecycleRegistry.state.compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0) {
                    TextInputDialog.newInstance(
                            R.string.input_title,
                            "DIALOG_KEY.VCBegin.addToFavorites",
                            Text.start(requestCode).append(THAT.getContext().getResources().getString(R.string.add_to_favorites_confirm)).toString()
                    ).show(THAT.getParentFragmentManager(), "DialogFragment.Input");
                }
            }
        }
    }
}
