/*
 * A fragment screen for recording a short audio clip, playing it back, deleting it and attaching a
 * picked image. onCreateView inflates and checks the layout, gives each button a router and
 * registers the image-pick launcher. onViewCreated fetches the two fragment-scoped view models,
 * restores the stored image, subscribes observers and sets the first button states. The click
 * methods then drive recording through recorderViewModel and playback through the player field.
 * onPause and clickDelete release the player, and onPause also frees the media recorder, so both
 * fields are null whenever nothing is playing or recording.
 */
package eu.dalvifen.hockey;

import app.core.ActionCallback;
import app.core.RunnableTask;

import app.core2.SharedHolder;

import app.audio.AudioRecorder;


import app.camera.MenuHandler;
import app.camera.PendingUri;
import app.camera.PermissionHelper;
import app.camera.ProgressTimerTask;
import app.camera.RecordViewModel;
import app.camera.SymAddObserver;
import app.camera.ViewModelFactory;
import app.camera.VCSymAddListener;
import app.camera.SymAddClickRouter;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.google.android.material.snackbar.Snackbar;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import e1.U_2;
import e1.V_2;
import e1.W_2;

import h1.a_2;
import h1.s_2;
import h1.t_2;
import h1.w_2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.Executor;

import l1.A_2;
import l1.H_2;
import l1.Y_2;
import l1.m_2;

import logging.Logger;
import app.shared.TaskHandler;
import util.ViewModelKeys;

/**
 * The fragment is its own ActivityResultCallback, so results from pickImageLauncher arrive in
 * onActivityResult below.
 */
public class VCSymAdd extends Fragment implements ActivityResultCallback
{
    /**
     * Set in onCreateView and nulled in onDestroyView; showImage, showError and clickRecord
     * dereference it, so they may only run while the view exists.
     */
    public SharedHolder binding;
    /**
     * Assigned in onViewCreated; onPause, the click methods and showImage all read it, so none of
     * them may run before onViewCreated.
     */
    public RecordViewModel recorderViewModel;
    public ViewModelFactory imageViewModel;
    /**
     * Null while nothing is playing; every path that drops a player calls a0 on it first and then
     * nulls the field.
     */
    public A_2 player;
    public PermissionHelper permissionHelper;
    public ActivityResultLauncher pickImageLauncher;
    
    @Override
    public final View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view is inflated without attaching, because the fragment attaches whatever
        // onCreateView returns.
        View rootView = inflater.inflate(2131558466, container, false);
        // missingId is advanced before each lookup, so if a lookup fails it names the exact view
        // that was not found.
        int missingId = 2131361953;
        // The card view, the two spaces and the last button are only checked for presence and are
        // not kept in the binding.
        if ((CardView) ViewBindings.findChildViewById(rootView, 2131361953) != null) {
            missingId = 2131361954;
            Button deleteButton = (Button) ViewBindings.findChildViewById(rootView, 2131361954);
            if (deleteButton != null) {
                missingId = 2131361955;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131361955);
                if (imageView != null) {
                    missingId = 2131361956;
                    Button playButton = (Button) ViewBindings.findChildViewById(rootView, 2131361956);
                    if (playButton != null) {
                        missingId = 2131361957;
                        Button recordButton = (Button) ViewBindings.findChildViewById(rootView, 2131361957);
                        if (recordButton != null) {
                            missingId = 2131361958;
                            Button photoButton = (Button) ViewBindings.findChildViewById(rootView, 2131361958);
                            if (photoButton != null) {
                                missingId = 2131361959;
                                if ((Space) ViewBindings.findChildViewById(rootView, 2131361959) != null) {
                                    missingId = 2131361960;
                                    if ((Space) ViewBindings.findChildViewById(rootView, 2131361960) != null) {
                                        missingId = 2131361961;
                                        if ((Button) ViewBindings.findChildViewById(rootView, 2131361961) != null) {
                                            // The binding is built only when all nine lookups
                                            // succeed; any null falls through to the exception at
                                            // the end.
                                            binding = new SharedHolder((CoordinatorLayout) rootView, deleteButton,
                                                    imageView, playButton, recordButton, photoButton);
                                            // Each button gets its own SymAddClickRouter index, so the
                                            // indices must stay distinct.
                                            deleteButton.setOnClickListener(new SymAddClickRouter(this, 0));
                                            playButton.setOnClickListener(new SymAddClickRouter(this, 3));
                                            photoButton.setOnClickListener(new SymAddClickRouter(this, 1));
                                            recordButton.setOnClickListener(new SymAddClickRouter(this, 2));
                                            
                                            // The permission helper is created only when getContext() is
                                            // non-null at this point.
                                            if (getContext() != null) {
                                                permissionHelper = new PermissionHelper(this, getContext(),
                                                        PermissionHelper.AUDIO_PERMISSIONS,
                                                        new ActionCallback(23, this));
                                            }
                                            
                                            // Images picked through this launcher come back to
                                            // onActivityResult, which passes a valid URI to
                                            // showImage.
                                            pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
                                            return (CoordinatorLayout) binding.primary;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any nested lookup returns null; the resource name of missingId
        // becomes the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onViewCreated (View view, Bundle savedInstanceState)
    {
        // Both view models live in the fragment's store, so recording state and the stored URI
        // survive a view being destroyed and recreated.
        final ViewModelStore recorderStore = getViewModelStore();
        final ViewModelProvider.Factory recorderFactory = getDefaultViewModelProviderFactory();
        final CreationExtras recorderExtras = getDefaultViewModelCreationExtras();
        final ViewModelProvider recorderProvider = new ViewModelProvider(recorderStore, recorderFactory, recorderExtras);
        final KClass recorderClass = Reflection.getOrCreateKotlinClass(RecordViewModel.class);
        final String recorderName = ViewModelKeys.qualifiedName(recorderClass);
        // qualifiedName returns null for local or anonymous classes, which cannot build the key
        // below.
        if (recorderName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key has the same form ViewModelProvider uses by default, so other code that asks for
        // RecordViewModel by class gets this same instance.
        recorderViewModel = (RecordViewModel) recorderProvider.get(recorderClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(recorderName));
        
        final ViewModelStore imageStore = getViewModelStore();
        final ViewModelProvider.Factory imageFactory = getDefaultViewModelProviderFactory();
        final CreationExtras imageExtras = getDefaultViewModelCreationExtras();
        final ViewModelProvider imageProvider = new ViewModelProvider(imageStore, imageFactory, imageExtras);
        final KClass imageClass = Reflection.getOrCreateKotlinClass(ViewModelFactory.class);
        final String imageName = ViewModelKeys.qualifiedName(imageClass);
        if (imageName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        imageViewModel = (ViewModelFactory) imageProvider.get(imageClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(imageName));
        
        // Runs only after both view models and the binding exist, since showImage needs
        // recorderViewModel and binding; a null outputUri just clears the image.
        showImage(recorderViewModel.outputUri);
        
        ((MediatorLiveData) imageViewModel.repository.accountState).observe(getViewLifecycleOwner(), new SymAddObserver(this, 0));
        
        // Observers are bound to the view lifecycle from getViewLifecycleOwner(), so they stop when the view is
        // destroyed.
        recorderViewModel.stopLive.observe(getViewLifecycleOwner(), new SymAddObserver(this, 1));
        // Each SymAddObserver gets its own index, and the same index meaning must hold for every
        // LiveData it is attached to.
        recorderViewModel.pauseLive.observe(getViewLifecycleOwner(), new SymAddObserver(this, 2));
        recorderViewModel.sampleLive.observe(getViewLifecycleOwner(), new SymAddObserver(this, 3));
        
        ((Button) binding.quinary).setEnabled(false);
        ((Button) binding.quinary).setVisibility(0);
        ((Button) binding.quaternary).setEnabled(true);
        ((Button) binding.quaternary).setVisibility(0);
        ((Button) binding.secondary).setEnabled(true);
        ((Button) binding.secondary).setVisibility(4);
        // Button states are set before the state observer is attached, so the first state value it
        // delivers can override these defaults.
        recorderViewModel.stateLive.observe(getViewLifecycleOwner(), new SymAddObserver(this, 4));
        requireActivity().i(new MenuHandler(6, this), getViewLifecycleOwner());
    }
    
    @Override
    public final void onActivityResult (Object result)
    {
        // Only RESULT_OK (-1) with a non-null data URI updates the image; a cancel or empty result
        // leaves the current image unchanged.
        final ActivityResult activityResult = (ActivityResult)result;
        if (activityResult.getResultCode() == -1) {
            final Intent resultData = activityResult.getData();
            if (resultData != null && resultData.getData() != null) {
                final Uri image = resultData.getData();
                showImage(image);
            }
        }
    }
    
    @Override
    public final void onPause ()
    {
        // mCalled is set directly, which satisfies the Fragment check that the superclass callback
        // ran.
        mCalled = true;
        // Any playback is dropped when the fragment leaves the foreground, so clickPlay must build
        // a new player afterwards.
        if (player != null) {
            player.a0();
            player = null;
        }
        
        // The MediaRecorder is released and its reference cleared, so a recording in progress ends
        // on pause and a later start begins from null.
        final AudioRecorder recorder = recorderViewModel.recorder;
        final MediaRecorder mediaRecorder = (MediaRecorder) recorder.mediaRecorder;
        if (mediaRecorder != null) {
            mediaRecorder.release();
            recorder.mediaRecorder = null;
        }
    }
    
    @Override
    public final void onDestroyView ()
    {
        Logger.debug("dealloc VCSymAdd");
        // Dropping the binding lets the views be collected; anything that touches binding after
        // this point would fail.
        binding = null;
        mCalled = true;
    }
    
    //region Click
    
    public void clickRecord (View view)
    {
        // Without permission the method returns after a snackbar or a permission request, so
        // recording starts only on a click made while permission is already held.
        if (!permissionHelper.hasPermissions()) {
            if (permissionHelper.shouldShowRationale()) {
                Snackbar.make((CoordinatorLayout) binding.primary, "Audio recording permission is required", Snackbar.LENGTH_SHORT).show();
            }
            else {
                permissionHelper.requestPermissions();
            }
            return;
        }
        // pauseState is disabled before the recorder starts; clickDelete is the shown path that
        // enables it again.
        recorderViewModel.pauseState.setEnabled(false);
        
        if (getContext() != null) {
            final Context context = getContext();
            // Recordings go to a cache subfolder; if it cannot be created they fall back to the
            // cache root.
            File cacheDir = new File(context.getCacheDir(), "audio_symbol_add");
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                cacheDir = context.getCacheDir();
            }
            
            File temp;
            try {
                // createTempFile makes a unique empty file such as symbol_add-<digits>.m4a; the
                // fallback only names a UUID file and does not create it.
                temp = File.createTempFile("symbol_add-", ".m4a", cacheDir);
            }
            catch (Exception e) {
                e.printStackTrace();
                temp = new File(cacheDir, UUID.randomUUID().toString() + ".m4a");
            }
            
            final RecordViewModel viewModel = recorderViewModel;
            // The timer is started only when start returns 1; elapsedRealtime is monotonic, so
            // changing the wall clock does not skew the elapsed time.
            if (viewModel.recorder.start(temp) == 1) {
                viewModel.startTime = SystemClock.elapsedRealtime();
                if (viewModel.timer != null) {
                    viewModel.timer.cancel();
                }
                (viewModel.timer = new Timer()).scheduleAtFixedRate(new ProgressTimerTask(viewModel), 0L, 100L);
            }
        }
    }
    
    public void clickPlay (View view)
    {
        // Any existing player is taken down before a new one is built, so each click plays the
        // file from the start.
        if (player != null) {
            if (player.S() == 3 && player.R()) {
                player.r0();
                if (player.W0.m == 0) {
                    player.k0();
                }
            }
            if (player != null) {
                player.a0();
                player = null;
            }
        }
        
        final Context context = getContext();
        if (context == null) {
            return;
        }
        
        // fileLive holds the last recording; a missing or deleted file falls through to the error
        // log, where file may print as null.
        final File file = (File)recorderViewModel.fileLive.getValue();
        if (file != null && file.exists()) {
            final m_2 builder = new m_2(context);
            a_2.k(!builder.t);
            builder.t = true;
            player = new A_2(builder);
            // The listener is attached before the media item is set, so it is in place before
            // playback is started.
            player.b0.a(new VCSymAddListener(this));
            
            final e1.C_2 mediaItem = e1.C_2.a(Uri.fromFile(file));
            player.D(mediaItem);
            player.Z();
            player.g0(true);
            return;
        }
        
        Logger.error("VCSymAdd clickPlay error No such file: %s", file);
    }
    
    public void clickDelete (View view)
    {
        // Deleting hides stopState at once, before the player is torn down.
        recorderViewModel.stopState.setVisibility(4);
        if (player != null) {
            player.k0();
            final A_2 exoPlayer = player;
            exoPlayer.r0();
            // remove every queued media item before releasing the player
            final ArrayList holders = exoPlayer.e0;
            final int size = holders.size();
            final int count = Math.min(Integer.MAX_VALUE, size);
            // With an empty list the whole removal block is skipped and the player is only
            // released below.
            if (size > 0 && count != 0) {
                final Y_2 oldInfo = exoPlayer.W0;
                final int index = exoPlayer.Q(oldInfo);
                final long position = exoPlayer.H(oldInfo);
                final int oldSize = holders.size();
                exoPlayer.w0++;
                exoPlayer.c0(count);
                final l1.c0_2 newTimeline = new l1.c0_2(holders, exoPlayer.B0);
                final W_2 oldTimeline = oldInfo.a;
                Pair pair;
                // When both timelines have items, the method tries to keep the current period; if
                // its uid is gone from the new timeline, H_2.H picks a replacement, and if there
                // is none, index -1 is used.
                if (!oldTimeline.q() && !newTimeline.q()) {
                    final long positionUs = w_2.I(position);
                    pair = oldTimeline.j((V_2) exoPlayer.Q, exoPlayer.d0, index, positionUs);
                    final Object periodUid = pair.first;
                    if (newTimeline.b(periodUid) == -1) {
                        final Object newUid = H_2.H((V_2) exoPlayer.Q, exoPlayer.d0, exoPlayer.u0, exoPlayer.v0,
                                periodUid, oldTimeline, newTimeline);
                        if (newUid != null) {
                            final U_2 period = exoPlayer.d0;
                            newTimeline.h(newUid, period);
                            final int windowIndex = period.c;
                            final V_2 timelineWindow = (V_2) exoPlayer.Q;
                            newTimeline.n(windowIndex, timelineWindow, 0L);
                            pair = exoPlayer.X(newTimeline, windowIndex, w_2.U(timelineWindow.m));
                        }
                        else {
                            pair = exoPlayer.X(newTimeline, -1, -9223372036854775807L);
                        }
                    }
                }
                else {
                    // When the old timeline had items and the new one is empty, index -1 and the
                    // sentinel position are passed instead of the old index and position.
                    final boolean emptied = !oldTimeline.q() && newTimeline.q();
                    pair = exoPlayer.X(newTimeline, emptied ? -1 : index, emptied ? -9223372036854775807L : position);
                }
                final Y_2 updatedInfo = exoPlayer.W(oldInfo, newTimeline, pair);
                final int state = updatedInfo.e;
                // count always equals oldSize here, because oldSize is read before c0 runs, so the
                // switch to g(4) depends only on the state not being 1 or 4 and on index being at
                // least updatedInfo.a.p().
                final Y_2 newInfo = state != 1 && state != 4 && count > 0 && count == oldSize
                        && index >= updatedInfo.a.p() ? updatedInfo.g(4) : updatedInfo;
                final v1.b0_2 shuffleOrder = exoPlayer.B0;
                final t_2 handler = exoPlayer.a0.X;
                final s_2 message = t_2.b();
                message.a = handler.a.obtainMessage(20, 0, count, shuffleOrder);
                message.b();
                exoPlayer.o0(newInfo, 0, 1, !newInfo.b.a.equals(exoPlayer.W0.b.a), 4, exoPlayer.N(newInfo), -1,
                        false);
            }
            // Whether or not items were removed, the player is released and the field cleared, so
            // clickPlay must build a new one.
            if (player != null) {
                player.a0();
                player = null;
            }
        }
        
        // The buttons are reset so another recording can be made: pauseState is shown and enabled,
        // sampleState is hidden.
        recorderViewModel.pauseState.setVisibility(0);
        recorderViewModel.pauseState.setEnabled(true);
        recorderViewModel.sampleState.setVisibility(4);
        
        if (getActivity() != null) {
            final TaskHandler executors = ((Ap)getActivity().getApplication()).getExecutors();
            
            // fileLive is cleared on the calling thread before the file goes to the executor, so
            // observers and clickPlay see null at once while the task works on the file in the
            // background.
            final MutableLiveData fileData = recorderViewModel.fileLive;
            final File file = (File)fileData.getValue();
            if (file != null) {
                fileData.setValue(null);
                ((Executor) executors.primary).execute(new RunnableTask(22, file));
            }
        }
    }
    
    public void clickPhoto (View view)
    {
        // GET_CONTENT with OPENABLE and LOCAL_ONLY asks for an image that can be opened as a
        // stream and is stored on the device.
        final Intent intent = new Intent();
        intent.setAction("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
        
        if (getActivity() == null) {
            return;
        }
        // The launch happens only when there is an activity with a package manager; otherwise the
        // click does nothing.
        if (getActivity().getPackageManager() != null) {
            pickImageLauncher.launch(intent);
        }
    }
    //endregion
    
    //region HELPERS
    
    public final void showImage (final Uri file)
    {
        // Both helpers clear extra first, so earlier extra data never stays attached to a new or
        // failed image.
        recorderViewModel.extra.setValue(null);
        ImageView imageView = (ImageView) binding.tertiary;
        // A null URI clears whatever Glide loaded into the image view and stops there.
        if (file == null) {
            com.bumptech.glide.Glide.with(this).clear(new RequestManager.ClearTarget(imageView));
            return;
        }
        final RequestManager requestManager = com.bumptech.glide.Glide.with(this);
        final RequestBuilder request = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        final RequestBuilder loaded = request.loadGeneric(file);
        ("android.resource".equals(file.getScheme()) ? request.applyResourceThemeAndSignature(loaded) : loaded).error(2131230997)
                .listener(new PendingUri(this, file))
                .into(imageView);
    }
    
    public final void showError (final String s)
    {
        recorderViewModel.extra.setValue(null);
        // Clearing outputUri means a later onViewCreated calls showImage with null and clears the
        // view instead of reloading the failed image.
        recorderViewModel.outputUri = null;
        ImageView imageView = (ImageView) binding.tertiary;
        final RequestBuilder request = com.bumptech.glide.Glide.with(this).asBitmap();
        request.applyResourceThemeAndSignature(request.loadGeneric(2131230997)).into(imageView);
        
        // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or replaced.
        Snackbar.make((CoordinatorLayout) binding.primary, s, Snackbar.LENGTH_INDEFINITE).show();
    }
    //endregion
}
