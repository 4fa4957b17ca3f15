/*
 * One Observer class whose kind picks how VCEnd reacts to a LiveData value. Kind 0 plays a FileUri
 * in a fresh looping VideoPlayer and clears the left nav output's pressed flag while export is not
 * ready. Kind 1 stores the FileUri as the export session. Kinds 2, 3 and all others take
 * ConsumableEvent values and act only when consume() returns non-null: 2 runs the save check, 3
 * handles the session and navigates to nav_resume, and the rest finish the favourite flow.
 */
package app.camera;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.NavHostFragment;

import checks.StateChecks;
import app.shared.TaskHandler;
import eu.dalvifen.hockey.Ap;
import eu.dalvifen.hockey.R;
import eu.dalvifen.hockey.VCEnd;
import logging.Logger;
import media.MediaEntry;
import util.ViewModelKeys;
import player.PlayerBuilder;
import player.VideoPlayer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.concurrent.Executor;

public final class VCEndObserver implements Observer {
    public final int kind;
    public final VCEnd end;

    public VCEndObserver(VCEnd model, int code) {
        kind = code;
        end = model;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
        case 0:
            FileUri file = (FileUri) value;
            VCEnd activity = end;
            // A null FileUri skips both playback and the nav update; a null uri or missing context
            // skips only playback.
            if (file != null) {
                Uri uri = file.uri;
                if (uri != null) {
                    Logger.log("VCEnd play " + uri);
                    Context context = activity.getContext();
                    if (context != null) {
                        VideoPlayer p = activity.player;
                        // The previous player is released and cleared before the view is given a
                        // new one.
                        if (p != null) {
                            p.release();
                            activity.player = null;
                        }
                        activity.playerView.setVisibility(0);
                        activity.playerView.setUseController(false);
                        PlayerBuilder build = new PlayerBuilder(context);
                        // checkState(!built) allows each builder to make a single player, and
                        // built is set by hand here.
                        StateChecks.checkState(!build.built);
                        build.built = true;
                        VideoPlayer newPlayer = activity.player = new VideoPlayer(build);
                        activity.playerView.setPlayer(newPlayer);
                        MediaEntry item = MediaEntry.fromUri(uri);
                        activity.player.setMediaEntry(item);
                        activity.player.setRepeatMode(2);
                        activity.player.setPlayWhenReady(true);
                        // Play-when-ready is set before prepare, so playback starts as soon as
                        // preparation ends.
                        activity.player.prepare();
                    }
                }

                if (!activity.exportViewModel.ready) {
                    ShiftsViewModel nav = activity.navViewModel;
                    Logger.log("NavExit saveON");
                    nav.leftOutput.pressed = false;
                    nav.leftOutput.notifyObservers();
                }
            }
            break;
        case 1:
            VCEnd a = end;
            FileUri uriZ = (FileUri) value;
            Logger.log("VCEnd loadModel " + uriZ);
            // Case 3 reads the plain session field, so both the live value and the field are
            // updated.
            a.exportViewModel.statusLive.setValue(uriZ);
            a.exportViewModel.session = uriZ;
            break;
        case 2:
            if (((ConsumableEvent) value).consume() != null) {
                end.checkSaveRequest();
            }
            break;
        case 3:
            if (((ConsumableEvent) value).consume() != null) {
                VCEnd exit = end;
                // The session file is deleted only when one is set; navigation happens either way.
                if (exit.exportViewModel.session != null) {
                    // Deleting runs on the io executor, so the navigate() call below does not wait
                    // for it.
                    TaskHandler executors = ((Ap) exit.requireActivity().getApplication()).getExecutors();
                    ((Executor) executors.primary).execute(new SaveVideoTask(exit, 2));
                }
                // Navigates with an empty argument Bundle and no navigation options.
                NavHostFragment.findNavController(exit).navigate(R.id.nav_resume, new Bundle(), null);
            }
            break;
        default: {
            VCEnd mainActivity = end;
            if (((ConsumableEvent) value).consume() != null && mainActivity.getActivity() != null) {
                FavInfo item = ShiftViewModel.obtainShiftState(mainActivity.getActivity());
                boolean z1 = item.uploaded;
                // Already uploaded: the right output is set false and then true, notifying after
                // each, so observers see both changes.
                if (z1) {
                    mainActivity.navViewModel.rightOutput.pressed = false;
                    mainActivity.navViewModel.rightOutput.notifyObservers();
                    mainActivity.navViewModel.rightOutput.pressed = true;
                    mainActivity.navViewModel.rightOutput.notifyObservers();
                } else {
                    // Otherwise the position is reset and the state saved before the tag check.
                    item.position = 0L;
                    ShiftViewModel.saveShiftState(mainActivity.getActivity(), item);
                    // With user tags the shift gets a timestamp title, is marked uploaded, has its
                    // entry passed to removeFav and is saved again; without tags a title dialog
                    // opens with no preset text.
                    if (!Shift.collectUserTags(item.items).isEmpty()) {
                        item.title = FavInfo.currentTimestamp();
                        item.uploaded = true;
                        ViewModelStore store = mainActivity.getViewModelStore();
                        ViewModelProvider.Factory factory = mainActivity.getDefaultViewModelProviderFactory();
                        CreationExtras extras = mainActivity.getDefaultViewModelCreationExtras();
                        HttpRequest provider = new HttpRequest(store, factory, extras);
                        KClass modelClass = Reflection.getOrCreateKotlinClass(FavViewModel.class);
                        String className = ViewModelKeys.qualifiedName(modelClass);
                        if (className == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        ((FavViewModel) provider.get(modelClass,
                                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className)))
                                .removeFav(item.toEntry());
                        ShiftViewModel.saveShiftState(mainActivity.getActivity(), item);
                    } else {
                        TextInputDialog.newInstance(R.string.title_exit, "DIALOG_KEY.NavExit.addToFavorites", null)
                                .show(mainActivity.getFragmentManager(), "DialogFragment.Input");
                    }
                }
            }
            break;
        }
        }
    }
}
