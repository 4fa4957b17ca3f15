/*
 * Gathers VCEnd callbacks in one object. A row click seeks the player, a permission result leads
 * to the save check, and a dialog result queries Cloud with the entered text. onResult handles a
 * title with an error or action flag: it shows an error toast, saves the current shift as a
 * favourite, or opens an input dialog for a title. When saving, a shift with no user tags is
 * uploaded first. Every callback reads and changes state held on the VCEnd fragment.
 */
package app.camera;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.activity.result.ActivityResultCallback;
import app.core.Callback;
import app.core.Cloud;
import app.core.Texts;
import eu.dalvifen.hockey.R;
import eu.dalvifen.hockey.VCEnd;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import logging.Logger;
import util.ViewModelKeys;
import player.VideoPlayer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class VCEndCallbacks implements ProgressListener, FragmentResultListener, ActivityResultCallback<Object>, ResultCallback {
    public final VCEnd end;

    public VCEndCallbacks(VCEnd model) {
        end = model;
    }

    @Override
    public void onProgress(int index) {
        VideoPlayer p = end.player;
        // A click is ignored without a player or configs, or while the playback state is not 3.
        if (p == null || end.configs == null || p.getPlaybackState() != 3)
            return;
        // The card is fetched before the index test, so index must lie within entries. Index 0
        // always seeks to the start and ignores its elapsedMs.
        Card card = (Card) end.configs.entries.get(index);
        Logger.logf("VCEnd clickRow: %d %s", index, card);
        if (index < 1) {
            end.player.seekTo(5, 0L);
        } else {
            end.player.seekTo(5, card.elapsedMs);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // With permissions granted, the save check runs now; otherwise SaveVideoTask code 1 is
        // posted to the main looper.
        if (end.permissionRequester.hasPermissions()) {
            end.checkSaveRequest();
        } else {
            new Handler(Looper.getMainLooper()).post(new SaveVideoTask(end, 1));
        }
    }

    @Override
    public void onFragmentResult(String key, Bundle args) {
        VCEnd model = end;
        String text = args.getString("key1");
        // Empty or missing "key1" only shows a toast, and only while the fragment has a context.
        if (TextUtils.isEmpty(text)) {
            if (model.getContext() != null) {
                Toast.makeText(model.getContext(), "Empty", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The query callback gets a fresh handler over the same VCEnd.
            VCEndCallbacks handler = new VCEndCallbacks(model);
            Cloud.query(text, new Callback(19, handler));
        }
    }

    @Override
    public void onResult(String title, String error, boolean action) {
        Fragment fragment = end;
        // An error shows a toast and skips both other branches.
        if (error != null) {
            app.ui.Toasts.showShort(fragment.getContext(), R.string.title_error);
        } else if (action) {
            Logger.log("VCEnd clickFavorite '" + title + "'");
            if (fragment.getActivity() != null) {
                // The favourite is the activity's current shift state, retitled with the given
                // title.
                FavInfo item = ShiftViewModel.obtainShiftState(fragment.getActivity());
                item.title = title;
                ViewModelStore store = fragment.getViewModelStore();
                ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                // The provider key has the same DefaultKey prefix that ViewModelProvider uses, so
                // the fragment's existing FavViewModel is returned.
                HttpRequest provider = new HttpRequest(store, factory, extras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(FavViewModel.class);
                String className = ViewModelKeys.qualifiedName(modelClass);
                if (className == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                FavViewModel favViewModel = (FavViewModel) provider.get(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                ShiftSaveTask saveTask = new ShiftSaveTask(favViewModel, item, 1);
                // With no user tags, saveTask is handed to the Cloud.upload callback; with tags it
                // runs right away.
                if (Shift.collectUserTags(item.items).isEmpty()) {
                    item.uploadUrl = Cloud.upload(item, new ActionRunner(1, saveTask));
                    item.uploaded = true;
                } else {
                    saveTask.run();
                }
                // While the activity is attached, uploaded is set and the shift state saved again,
                // whichever branch ran above.
                if (fragment.getActivity() != null) {
                    item.uploaded = true;
                    ShiftViewModel.saveShiftState(fragment.getActivity(), item);
                }
            }
        } else if (fragment.getContext() != null
                && fragment.mLifecycleRegistry.state.compareTo(Lifecycle.State.RESUMED) >= 0) {
            Context context = fragment.getContext();
            // The dialog's text is the title followed by a string resource, and its result comes
            // back under "DIALOG_KEY.NavExit.addToFavorites".
            TextInputDialog.newInstance(R.string.title_exit, "DIALOG_KEY.NavExit.addToFavorites",
                    Texts.builder(title).append(context.getResources().getString(2132017277)).toString())
                    .show(fragment.getFragmentManager(), "DialogFragment.Input");
        }
    }
}
