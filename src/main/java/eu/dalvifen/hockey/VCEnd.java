/*
 * Shows the screen that follows a capture session. It parses an optional JSON history argument
 * into a list of entries, shows them in a RecyclerView, and keeps the player view hidden.
 * setupViewModels wires one fragment-scoped CaptureViewModel and two activity-scoped models to
 * observers; the CaptureViewModel's ready, loading, session and fileUri fields drive the save
 * flow. A save request goes from checkSaveRequest to SaveVideoTask on an executor, or through a
 * storage-permission request; showSavedSnackbar then offers to open the file by content URI. The
 * lifecycle methods release the player on pause below API 24 and on stop from API 24, and
 * re-enable enabledLive on start or resume.
 */
package eu.dalvifen.hockey;

import app.camera.ButtonState;
import app.camera.CaptionParser;
import app.camera.CaptureViewModel;
import app.camera.ClickRouter;
import app.camera.ShiftViewModel;
import app.camera.FavInfo;
import app.camera.GameAdapter;
import app.camera.HttpRequest;
import app.camera.PermissionHelper;
import app.camera.PreviewViewModel;
import app.camera.SaveVideoTask;
import app.camera.Shift;
import app.camera.ShiftsViewModel;
import app.camera.VCEndArgs;
import app.camera.VCEndCallbacks;
import app.camera.VCEndObserver;

import app.audio.AudioUtils;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.ComponentActivity;

import logging.Logger;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;


import format.ShiftNames;

import player.VideoPlayer;

import paths.PathStrategy;

import strings.TextJoin;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

public class VCEnd extends Fragment {

    /**
     * Fragment-scoped model, set in setupViewModels; onStart and onResume dereference it, so they
     * rely on onViewCreated having run first.
     */
    public CaptureViewModel exportViewModel;
    /**
     * Looked up in the activity's ViewModelStore, so its LiveData and button state outlive this
     * fragment's view.
     */
    public ShiftsViewModel navViewModel;
    /**
     * Stays null when there are no arguments, the history is empty, or parsing fails; a non-null
     * value is what makes the list visible.
     */
    public CaptionParser configs;

    public CoordinatorLayout coordinatorLayout;
    public RecyclerView recyclerView;

    public PlayerView playerView;
    /**
     * Null whenever released; onPause and onStop both test for null before releasing and then
     * clear it.
     */
    public VideoPlayer player;
    public PermissionHelper permissionRequester;

    /**
     * One runnable instance is reused for every executor submission from checkSaveRequest.
     */
    public final SaveVideoTask saveRunnable = new SaveVideoTask(this, 0);

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.vc_end, container, false);

        // A required child view that is missing fails fast, with its resource name in the message.
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_contacts);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_contacts)));
        }
        PlayerView video = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
        if (video == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.playerView)));
        }
        // The inflated root is itself the CoordinatorLayout, later used as the Snackbar anchor.
        coordinatorLayout = (CoordinatorLayout) rootView;
        recyclerView = recycler;

        playerView = video;
        // INVISIBLE rather than GONE keeps the player's layout space reserved.
        playerView.setVisibility(View.INVISIBLE);

        Bundle arg = mArguments;
        if (arg != null) {
            String cardHistory = VCEndArgs.fromBundle(arg).getCardHistory();
            //skip empty history
            if (!TextUtils.isEmpty(cardHistory)) {
                // the history is a JSON array; on any parse error no history is shown
                ArrayList entries = new ArrayList<>();
                // Try-with-resources closes both readers whether parsing finishes or throws.
                try (StringReader reader = new StringReader(cardHistory);
                     JsonReader jsonReader = new JsonReader(reader)) {
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        entries.add(CaptionParser.parseTrack(jsonReader));
                    }
                    jsonReader.endArray();
                } catch (Exception e) {
                    // Any exception, including one from a single malformed element, discards every
                    // entry already read, so a partly valid array shows no list at all.
                    entries = null;
                }
                configs = entries != null ? new CaptionParser(entries) : null;
            }
        }

        // Hidden by default; note that "[]" parses to a non-null CaptionParser with zero entries,
        // so the list becomes visible but empty.
        recyclerView.setVisibility(View.GONE);
        if (configs != null) {
            recyclerView.setVisibility(View.VISIBLE);

            recyclerView.setHasFixedSize(true); //prevent recyclerView from changing its size based on its content.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // With no context the list still works, just without the vertical divider.
            if (getContext() != null) {
                recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            }

            // Specify an adapter
            RecyclerView.Adapter<?> mAdapter = new GameAdapter(getContext(), configs.entries, new VCEndCallbacks(this));
            recyclerView.setAdapter(mAdapter);
        }

        // requireContext throws if the fragment is not attached; permission results are routed to
        // a VCEndCallbacks for this fragment.
        permissionRequester = new PermissionHelper(this, requireContext(), PermissionHelper.STORAGE_PERMISSIONS, new VCEndCallbacks(this));

        return rootView;
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState){
        //create the viewModels
        setupViewModels();

        // Runs only when the "GOOGLE" preference is true, and at most once per CaptureViewModel
        // because active is set before the work, so a recreated view with the same model skips it.
        if (getContext() != null && getContext().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).getBoolean("GOOGLE", false)) {
            if (!exportViewModel.active) {
                exportViewModel.active = true;
                AppCompatActivity activity = getActivity();
                if (activity != null) {
                    FavInfo config = ShiftViewModel.obtainShiftState(activity);
                    List shifts = config.items;
                    // At least one shift is needed; only the first one supplies the sound and
                    // period values below.
                    if (shifts != null && shifts.size() >= 1) {
                        Shift shift = (Shift) config.items.get(0);
                        String type = config.typeLabel;
                        if (TextUtils.isEmpty(type)) {
                            // An empty typeLabel is replaced by a label built by
                            // ShiftNames.withNumber from the "Shift " prefix and the count from
                            // lastTaggedPosition.
                            int count = Shift.lastTaggedPosition(config.items);
                            Locale locale = Locale.US;
                            type = ShiftNames.withNumber(count, "Shift ");
                        }
                        String time;
                        // Maps the sound ordinal to a time label: ordinal 2 gives "30", 4 gives
                        // "60", and ordinal 0 or anything above 4 falls to "E".
                        switch (shift.sound.ordinal()) {
                            case 1:
                                time = "5";
                                break;
                            case 2:
                                time = "30";
                                break;
                            case 3:
                                time = "45";
                                break;
                            case 4:
                                time = "60";
                                break;
                            default:
                                time = "E";
                                break;
                        }
                        String intensity;
                        // Ordinals 1 to 4 map to their digit, 5 to "R" and 6 to "1.5"; ordinal 0
                        // or above 6 gives "E".
                        switch (shift.period.ordinal()) {
                            case 1:
                                intensity = "1";
                                break;
                            case 2:
                                intensity = "2";
                                break;
                            case 3:
                                intensity = "3";
                                break;
                            case 4:
                                intensity = "4";
                                break;
                            case 5:
                                intensity = "R";
                                break;
                            case 6:
                                intensity = "1.5";
                                break;
                            default:
                                intensity = "E";
                                break;
                        }
                        String game = AudioUtils.gameName(config.gameType);
                        String product = game + " - " + type;
                        // For time "30" and intensity "2" this gives "30 2"; product joins game
                        // and type with " - ".
                        String timeInt = time + " " + intensity;
                        // The six derived labels are placed under fixed keys.
                        Bundle bundle = new Bundle();
                        bundle.putString("cfgGame", game);
                        bundle.putString("cfgType", type);
                        bundle.putString("cfgInte", intensity);
                        bundle.putString("cfgTime", time);
                        bundle.putString("product", product);
                        bundle.putString("TimeInt", timeInt);
                    }
                }
            }
        }

        // Registered with this fragment as lifecycle owner, so results are delivered only while it
        // is at least started.
        getParentFragmentManager().setFragmentResultListener("DIALOG_KEY.NavExit.addToFavorites", this, new VCEndCallbacks(this));
    }

    // handles a user save request
    public final void checkSaveRequest() {
        // Once the model reports ready the file already exists, so only the confirmation is shown
        // and nothing is re-saved.
        if (exportViewModel.ready) {
            showSavedSnackbar();
        } else {
            //avoid repeated save request
            if (exportViewModel.session == null || exportViewModel.loading || getActivity() == null)
                return;
            // The save runs off the main thread on the application's primary executor.
            Executor taskExecutor = (Executor) ((Ap) getActivity().getApplication()).getExecutors().primary;
            // From API 29 (Q) the save starts without a storage-permission check; below that it
            // starts only if the permission is held, otherwise a request is made and the save is
            // not started here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                taskExecutor.execute(saveRunnable);
            else if (permissionRequester.hasPermissions())
                taskExecutor.execute(saveRunnable);
            else
                permissionRequester.requestPermissions();
        }
    }

    // show where the video was saved, with an action to open it
    public final void showSavedSnackbar() {
        // Returns silently when there is no URI, no attached context, or a URI without a path, so
        // no snackbar appears.
        if (exportViewModel.fileUri == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        Context context = getContext();
        if (exportViewModel.fileUri.getPath() == null) {
            return;
        }

        Uri contentUri;
        // From API 28 (P) the stored URI is used as is; below that a content URI is built by hand
        // the same way FileProvider maps a file to a root.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P){
            contentUri = exportViewModel.fileUri;
        } else {
            File savedFile = new File(exportViewModel.fileUri.getPath());
            PathStrategy pathStrategy = FileProvider.getPathStrategy(0, context, context.getApplicationContext().getPackageName() + ".provider");
            String canonicalPath;
            try {
                // The canonical path resolves ".." and symbolic links, so root matching compares
                // real paths; an IO failure becomes an IllegalArgumentException.
                canonicalPath = savedFile.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + savedFile);
            }
            // pick the longest configured root that contains the file
            Map.Entry root = null;
            // Keeps the longest root containing the file: with roots "/data/files" and
            // "/data/files/movies" and file "/data/files/movies/a.mp4", the second root wins.
            for (Object item : pathStrategy.roots.entrySet()) {
                Map.Entry candidate = (Map.Entry) item;
                String rootPath = ((File) candidate.getValue()).getPath();
                if (PathStrategy.belongsToRoot(canonicalPath, rootPath)
                        && (root == null || rootPath.length() > ((File) root.getValue()).getPath().length())) {
                    root = candidate;
                }
            }
            // No matching root throws, so the snackbar is not shown and the exception reaches the
            // caller.
            if (root == null) {
                throw new IllegalArgumentException(TextJoin.concat("Failed to find configured root that contains ",
                        canonicalPath));
            }
            String rootPath = ((File) root.getValue()).getPath();
            // Strips the root and its separator: root "/data/files/movies" and path
            // "/data/files/movies/a.mp4" give "a.mp4"; a root ending in "/" already covers the
            // separator, so no extra character is skipped.
            String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                    : canonicalPath.substring(rootPath.length() + 1);
            // The root name is fully encoded while the relative path keeps its "/" separators; a
            // root named "movies" yields "movies/a.mp4".
            String encodedPath = Uri.encode((String) root.getKey()) + "/" + Uri.encode(relativePath, "/");
            contentUri = new Uri.Builder().scheme("content").authority(pathStrategy.authority).encodedPath(encodedPath).build();
        }

        // The message is fixed to the Movies directory name joined with "HR", not derived from
        // fileUri.
        String text = "Saved to " + new File(Environment.DIRECTORY_MOVIES, "HR").toString();
        // LENGTH_INDEFINITE keeps the bar visible until it is dismissed or replaced.
        Snackbar snackbar = Snackbar.make(coordinatorLayout, text, BaseTransientBottomBar.LENGTH_INDEFINITE);
        ClickRouter action = new ClickRouter(this, 4, contentUri);
        CharSequence labelLocale = snackbar.context.getText(R.string.openFile);
        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        // An empty localized label hides the action button and clears its listener; otherwise the
        // click goes through a wrapper around the ClickRouter that carries contentUri.
        if (TextUtils.isEmpty(labelLocale)) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        } else {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(labelLocale);
            actionView.setOnClickListener(new ClickRouter(snackbar, 6, action));
        }
        snackbar.show();
    }

    /**
     * Must run after the view exists, because the observers bind to getViewLifecycleOwner, which
     * throws before onCreateView returns.
     */
    public final void setupViewModels(){
        //activity-scoped viewModel
        ComponentActivity activity = requireActivity();
        HttpRequest activityProvider = new HttpRequest(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras());
        KClass shiftsClass = Reflection.getOrCreateKotlinClass(ShiftsViewModel.class);
        String shiftsName = shiftsClass.getQualifiedName();
        // getQualifiedName is null for local and anonymous classes, which cannot be used as the
        // lookup key.
        if (shiftsName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the androidx default-key prefix plus the qualified class name, so repeated
        // lookups in the same store use the same key.
        ShiftsViewModel appModel = (ShiftsViewModel) activityProvider.get(shiftsClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(shiftsName));
        navViewModel = appModel;

        //scoped viewModel
        HttpRequest provider = new HttpRequest(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KClass captureClass = Reflection.getOrCreateKotlinClass(CaptureViewModel.class);
        String captureName = captureClass.getQualifiedName();
        if (captureName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        CaptureViewModel viewModel = (CaptureViewModel) provider.get(captureClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(captureName));
        exportViewModel = viewModel;

        Logger.log("NavExit saveOFF");
        // Before any observer is attached, the activity model's leftOutput is marked pressed and
        // its observers are notified.
        ButtonState saveButton = appModel.leftOutput;
        saveButton.pressed = Boolean.TRUE;
        saveButton.notifyObservers();

        // Observers bound to the view lifecycle stop receiving updates when the view is destroyed,
        // and are added again on the next onViewCreated.
        viewModel.mediator.observe(getViewLifecycleOwner(), new VCEndObserver(this, 0));

        ComponentActivity previewActivity = requireActivity();
        // Uses the activity's store again, so PreviewViewModel is also activity-scoped.
        HttpRequest previewProvider = new HttpRequest(previewActivity.getViewModelStore(), previewActivity.getDefaultViewModelProviderFactory(), previewActivity.getDefaultViewModelCreationExtras());
        KClass previewClass = Reflection.getOrCreateKotlinClass(PreviewViewModel.class);
        String previewName = previewClass.getQualifiedName();
        if (previewName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        PreviewViewModel previewModel = (PreviewViewModel) previewProvider.get(previewClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(previewName));
        previewModel.items.observe(getViewLifecycleOwner(), new VCEndObserver(this, 1));

        // Each of the three LiveData gets its own VCEndObserver, told apart by codes 2, 3 and 4.
        navViewModel.firstLive.observe(getViewLifecycleOwner(), new VCEndObserver(this, 2));
        navViewModel.secondLive.observe(getViewLifecycleOwner(), new VCEndObserver(this, 3));
        navViewModel.thirdLive.observe(getViewLifecycleOwner(), new VCEndObserver(this, 4));
    }

    @Override public final void onPause() {
        // Setting mCalled directly satisfies the Fragment check that would otherwise throw
        // SuperNotCalledException after this callback.
        mCalled = true;
        // Below API 24 (N) the player is released on pause and, paired with onResume, enabled
        // again on every resume.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && player != null) {
            // below API 24 the player is released when paused
            player.release();
            player = null;
        }
    }

    @Override public final void onResume() {
        mCalled = true;
        // Below API 24 every resume sets enabledLive; from API 24 it is set here only if the
        // player is null, with onStart handling the normal case.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || player == null) {
            exportViewModel.enabledLive.setValue(true);
        }
    }

    @Override public final void onStart() {
        mCalled = true;
        // From API 24 the start/stop pair owns the player, matching the release in onStop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            exportViewModel.enabledLive.setValue(true);
        }
    }

    @Override public final void onStop() {
        mCalled = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && player != null) {
            // from API 24 on the player is released when stopped
            player.release();
            player = null;
        }
    }

}
