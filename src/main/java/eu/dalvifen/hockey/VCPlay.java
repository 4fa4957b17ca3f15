/*
 * Runs a play screen that shows a camera preview, an animated image and sound cues driven by timer
 * cards. onCreateView inflates a MotionLayout, checks every required child view and wires the
 * three click handlers. onViewCreated then gets a PlayViewModel scoped to this fragment and two
 * view models scoped to the activity, and subscribes observers to them. On the first run it fills
 * the shift state, gathers the needed sound codes and loads them either directly or on a
 * background executor, and finally builds a PreviewManager. handleEvent animates the image,
 * forwards each card to timerData and plays its sound, while setPlaying and onStopClick move the
 * layout and leave for the configuration screen.
 */
package eu.dalvifen.hockey;

import S.H_2;
import S.V_2;
import S.a0_2;


import app.audio.AudioUtils;

import app.camera.PreviewManager;
import app.camera.CaptionParser;
import app.camera.Card;
import app.camera.FavInfo;
import app.camera.ShiftViewModel;
import app.camera.MainViewModel;
import app.camera.ViewTask;
import app.camera.PlayClickHandler;
import app.camera.PlayObserver;
import app.camera.CameraState;
import app.camera.PlayToEndAction;
import app.camera.PlayViewModel;
import app.camera.SymbolRepository;
import app.camera.Shift;
import app.camera.SoundFile;
import app.camera.SoundPoolManager;
import app.camera.TimeLimit;
import app.camera.TimerCommand;
import app.camera.ViewModelFactory;
import app.camera.VoiceNavOptionsViewModel;
import app.camera.VoiceMode;

import databinding.PlayBinding;

import logging.Logger;

import app.worker.BackgroundTask;

import androidx.fragment.app.Fragment;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import util.ViewModelKeys;

public class VCPlay extends Fragment {

    /**
     * Starts empty, and on the direct loading path it is set to a new empty unmodifiable map
     * before being handed to loadSounds.
     */
    public Map productMap = Collections.unmodifiableMap(Collections.emptyMap());

    public PlayViewModel playViewModel;

    public PreviewManager player;

    public MainViewModel historyViewModel;

    /**
     * Created with the fragment and stopped in onPause, handleEvent and onStopClick, so at most
     * one stream plays at a time.
     */
    public final SoundPoolManager soundPlayer = new SoundPoolManager();

    public PlayBinding binding;

    public ImageView previewImage;

    public MotionLayout rootLayout;

    /**
     * Set once a START animation begins, and checked on RESET so the image is only restored after
     * it was animated.
     */
    public boolean animating;

    /**
     * Holds one entry at construction, and each onViewCreated call appends CFGVoiceScreenSound to
     * it.
     */
    public final ArrayList screens = new ArrayList<>(Collections.singletonList(VoiceMode.CFGVoiceScreen));

    /**
     * Holds the running animators so cancelAnimators can stop them. handleEvent cancels before it
     * adds, so in the code shown the set holds at most one animator.
     */
    public final HashSet animators = new HashSet<>(2);

    /**
     * Wall-clock milliseconds taken when the fragment object is constructed.
     */
    public final long createdAt = System.currentTimeMillis();

    @Override
    public final void onResume() {
        // Lifecycle callback completed
        mCalled = true;
        // Resumes into the MotionLayout end state only when initialCount equals 2. Any other value
        // shows the start state and publishes false to the activity model.
        setPlaying(playViewModel.initialCount == 2);
    }

    @Override
    public final void onPause() {
        // Sound is stopped before the layout returns to its start state, so no stream keeps
        // playing while the fragment is paused.
        soundPlayer.stopStream();
        setPlaying(false);
        // Lifecycle callback completed
        mCalled = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558463, container, false);
        MotionLayout layout = (MotionLayout) view;
        // Tracks the ID being looked up, so the exception after the nested checks names the first
        // view that was missing.
        int missingId = 2131361860;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131361860);
        if (title != null) {
            missingId = 2131361861;
            FloatingActionButton recordButton = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131361861);
            if (recordButton != null) {
                missingId = 2131361862;
                PreviewView preview = (PreviewView) ViewBindings.findChildViewById(view, 2131361862);
                if (preview != null) {
                    missingId = 2131361863;
                    FloatingActionButton stopButton = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131361863);
                    if (stopButton != null) {
                        missingId = 2131361864;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131361864);
                        if (image != null) {
                            missingId = 2131361865;
                            TextureView textureView = (TextureView) ViewBindings.findChildViewById(view, 2131361865);
                            if (textureView != null) {
                                missingId = 2131362456;
                                // The Space is only checked for presence and is not kept in the
                                // binding.
                                if ((Space) ViewBindings.findChildViewById(view, 2131362456) != null) {
                                    PlayBinding created = new PlayBinding();
                                    created.root = layout;
                                    created.title = title;
                                    created.recordButton = recordButton;
                                    created.preview = preview;
                                    created.stopButton = stopButton;
                                    created.textureView = textureView;
                                    binding = created;
                                    // The ImageView is kept in previewImage, outside the binding,
                                    // because handleEvent animates it directly.
                                    previewImage = image;
                                    rootLayout = layout;
                                    // Setup buttons
                                    rootLayout.setOnClickListener(new PlayClickHandler(this, 0));
                                    ((FloatingActionButton) binding.recordButton).setOnClickListener(new PlayClickHandler(this, 1));
                                    ((FloatingActionButton) binding.stopButton).setOnClickListener(new PlayClickHandler(this, 2));
                                    // Initialize the view state
                                    ((FloatingActionButton) binding.stopButton).setImageResource(R.drawable.baseline_stop_24);
                                    ((FloatingActionButton) binding.recordButton).setImageResource(R.drawable.baseline_play_arrow_24);
                                    ((AppCompatTextView) binding.title).setText("");
                                    rootLayout.setBackgroundResource(R.color.play_background);
                                    // Starts with no drawable but visible, so the keyframe
                                    // animation in handleEvent runs on an empty image until
                                    // something sets one.
                                    previewImage.setImageDrawable(null);
                                    previewImage.setVisibility(View.VISIBLE);
                                    return (MotionLayout) binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, a found title with a missing record
        // button leaves missingId at the record button's ID, which is then turned into a resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Create the main view model
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        // The PlayViewModel comes from this fragment's own store, so it and its shiftRef and
        // started fields outlive a recreated view.
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass playClass = Reflection.getOrCreateKotlinClass(PlayViewModel.class);
        String playName = ViewModelKeys.qualifiedName(playClass);
        // A null name is treated as a local or anonymous class, which cannot be used as a
        // ViewModel key.
        if (playName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key copies ViewModelProvider's default key format, so any other default lookup of
        // PlayViewModel in this store gets the same instance.
        playViewModel = (PlayViewModel) provider.get(playClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(playName));
        // The activity's view model, which setPlaying tells whether a game is playing
        AppCompatActivity activity = requireActivity();
        ViewModelStore activityStore = activity.getViewModelStore();
        ViewModelProvider.Factory activityFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras activityExtras = activity.getDefaultViewModelCreationExtras();
        // This model is scoped to the activity, so its isActive flag is shared with whatever else
        // in the activity observes it.
        ViewModelProvider activityProvider = new ViewModelProvider(activityStore, activityFactory, activityExtras);
        KClass historyClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        String historyName = ViewModelKeys.qualifiedName(historyClass);
        if (historyName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        historyViewModel = (MainViewModel) activityProvider.get(historyClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(historyName));
        // The observers are bound to the view lifecycle owner and detach when the view is
        // destroyed, whereas tickCallback is added to the fragment's own lifecycle registry.
        PlayViewModel state = playViewModel;
        // Register lifecycle callbacks for this view model
        mLifecycleRegistry.addObserver(state.tickCallback);
        // Set observer for state changes
        state.timerData.observe(getViewLifecycleOwner(),
                new PlayObserver(this, 0));
        // Set observer for state changes
        state.stateData.observe(getViewLifecycleOwner(),
                new PlayObserver(this, 1));
        // Set observer for events
        state.eventData.observe(getViewLifecycleOwner(),
                new PlayObserver(this, 2));
        // Observe shared view model for voice options
        AppCompatActivity optionsActivity = requireActivity();
        ViewModelStore optionsStore = optionsActivity.getViewModelStore();
        ViewModelProvider.Factory optionsFactory = optionsActivity.getDefaultViewModelProviderFactory();
        CreationExtras optionsExtras = optionsActivity.getDefaultViewModelCreationExtras();
        ViewModelProvider optionsProvider = new ViewModelProvider(optionsStore, optionsFactory, optionsExtras);
        KClass optionsClass = Reflection.getOrCreateKotlinClass(VoiceNavOptionsViewModel.class);
        String optionsName = ViewModelKeys.qualifiedName(optionsClass);
        if (optionsName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        VoiceNavOptionsViewModel options = (VoiceNavOptionsViewModel) optionsProvider.get(optionsClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(optionsName));
        // The sound variant is added to screens before the options observer is registered.
        screens.add(VoiceMode.CFGVoiceScreenSound);
        // The options model is scoped to the activity, so changes from other screens reach this
        // observer while the view exists.
        options.optionsLive.observe(getViewLifecycleOwner(),
                new PlayObserver(this, 3));
        // Update data from the model
        if (state.wasStarted) {
            ((FloatingActionButton) binding.recordButton).setImageResource(R.drawable.baseline_pause_24);
        } else {
            ((FloatingActionButton) binding.recordButton).setImageResource(R.drawable.baseline_play_arrow_24);
        }
        // Because shiftRef lives in the fragment-scoped model, it is already set when the view is
        // recreated, and the whole fill block is then skipped.
        FavInfo clone = state.shiftRef;
        // This is true only when this run filled shiftRef. ViewTask receives it below.
        boolean wasInitialized = clone == null;
        if (clone == null) {
            // Obtain the current item
            FavInfo item = ShiftViewModel.obtainShiftState(requireActivity());
            // When the item still needs fetching, the screen navigates up and returns before
            // setting shiftRef. No observer is undone, no sounds load and no player is built, and
            // the next creation tries again.
            if (item.needsFetch()) {
                NavHostFragment.findNavController(this).navigateUp();
                return;
            }
            state.shiftRef = item;
            // Each fresh fill restarts at round 0.
            state.roundIndex = 0;
            state.roundCount = Shift.lastTaggedPosition(item.items);
            // When lastTaggedPosition finds no tagged shift (0) or no list (-1), roundCount falls
            // back to 1.
            if (state.roundCount < 1) {
                state.roundCount = 1;
                int debug = Ap.DEBUG;
            }
            // Load associated sounds (list)
            Resources res = getResources();
            // Stays null when typeLabel is empty or the reading fails, and secondaryItems then
            // keeps its previous value.
            Collection sf = null;
            if (!TextUtils.isEmpty(item.typeLabel)) {
                String label = item.typeLabel;
                try {
                    Collection parsed;
                    // The raw JSON resource is picked by gameType, and soundsOf then selects the
                    // sounds for the label. try-with-resources closes the reader, the stream
                    // reader and the stream in reverse order.
                    try (InputStream f = res.openRawResource(AudioUtils.rawResourceFor(
                            item.gameType));
                         InputStreamReader r = new InputStreamReader(f,
                                 StandardCharsets.UTF_8);
                         JsonReader reader = new JsonReader(r)) {
                        parsed = app.json.SoundTypesReader.soundsOf(reader, label);
                    }
                    sf = parsed;
                } catch (Exception e) {
                    // A read or parse failure is only logged, and the screen goes on without
                    // secondary sounds.
                    Logger.log("Product loadPass " + e.getMessage());
                }
            }
            if (sf != null) {
                SoundFile go = SoundFile.go;
                Collection fs = sf;
                // Each SoundFile is mapped to its code, so for example three parsed files give a
                // three-element unmodifiable list.
                ArrayList list = new ArrayList<>(fs.size());
                for (SoundFile f : (Collection<SoundFile>) fs) {
                    list.add(f.code);
                }
                state.secondaryItems =
                        Collections.unmodifiableList(list);
            }
        }
        // The same continuation is passed to whichever loader runs below and carries whether this
        // run filled shiftRef.
        final ViewTask then =
                new ViewTask(this, wasInitialized, 0);
        // Collect required sounds
        Set sounds = Shift.collectTags(state.shiftRef.items);
        sounds.addAll(state.secondaryItems);
        // With a last tagged position of 3, initialCounts is added. Positions of 1, 0 or -1 take
        // altCounts instead.
        if (Shift.lastTaggedPosition(state.shiftRef.items) > 1) {
            sounds.addAll(state.initialCounts);
        } else {
            sounds.addAll(state.altCounts);
        }
        // Initialize view model sound player
        Set allowed = SoundFile.knownSounds.keySet();
        // When every code is a known sound, loading starts here. Otherwise a BackgroundTask with
        // the same sounds and continuation runs on the ViewModelFactory's executor.
        if (allowed.containsAll(sounds)) {
            productMap = Collections.unmodifiableMap(Collections.emptyMap());
            Map products = productMap;
            // Load the sound effects
            Context context = getContext();
            // With no context (the fragment is detached), loadSounds is skipped and the
            // continuation is never run on this path.
            if (context != null) {
                soundPlayer.loadSounds(sounds, products, context, then);
            }
        } else {
            ViewModelStore factoryStore = getViewModelStore();
            ViewModelProvider.Factory factoryFactory = getDefaultViewModelProviderFactory();
            CreationExtras factoryExtras = getDefaultViewModelCreationExtras();
            ViewModelProvider factoryProvider = new ViewModelProvider(factoryStore, factoryFactory, factoryExtras);
            KClass factoryClass = Reflection.getOrCreateKotlinClass(ViewModelFactory.class);
            String factoryName = ViewModelKeys.qualifiedName(factoryClass);
            if (factoryName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            ViewModelFactory f = (ViewModelFactory) factoryProvider.get(factoryClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(factoryName));
            BackgroundTask task = new BackgroundTask(this, sounds, f, then, 4);
            f.executor.execute(task);
        }
        // Create the player
        FavInfo obj = state.shiftRef;
        List tags = obj.items;
        boolean soundFlag = false;
        int tag;
        // soundFlag is true when items is null, no tag is found (-1), the last tag is past
        // position 1, or the first shift's sound is CFGTimeInf. A last tag at position 1 with a
        // finite first sound leaves it false. The null check short-circuits before the list is
        // read.
        if (tags == null || (tag = Shift.lastTaggedPosition(tags)) == -1 || tag > 1
                || ((Shift) obj.items.get(0)).sound == TimeLimit.CFGTimeInf) {
            soundFlag = true;
        }
        // Prepare a new player instance, all options applied
        Context context = getContext();
        AppCompatActivity self = getActivity();
        if (context != null && self != null) {
            CameraState params = new CameraState();
            params.activity = self;
            params.context = context;
            params.cameraSelector = this;
            params.flashSupported = Boolean.FALSE;
            // The computed soundFlag is passed on as the player's disabled option.
            params.disabled = soundFlag;
            params.recordingEnabled = Boolean.TRUE;
            params.lifecycleOwner = mLifecycleRegistry;
            params.cameraProvider = getViewLifecycleOwner();
            params.previewView = (PreviewView) binding.preview;
            params.textureView = (TextureView) binding.textureView;
            // Receives the previous started value before it is set to true, so the first creation
            // passes false and every later one passes true.
            params.forceDisabled = state.started;
            state.started = true;
            // The player is built only when both context and activity exist. Otherwise player
            // stays null, which onStopClick checks.
            player = new PreviewManager(params);
        }
    }

    /**
     * Iterates over a copy and clears the set first, so the loop never walks the set it is
     * emptying.
     */
    public final void cancelAnimators() {
        HashSet self = animators;
        Set copy = Collections.unmodifiableSet(new HashSet(self));
        self.clear();
        for (Object o : copy) {
            ObjectAnimator anim = (ObjectAnimator) o;
            anim.cancel();
        }
    }

    public final void handleEvent(Card state) {
        // The branch is chosen by the model's playState, not by the card itself.
        TimerCommand c = playViewModel.playState;
        // Start the preview image animation
        if (c == TimerCommand.START) {
            ImageView image = previewImage;
            // Alpha rises from 0 to 1 by 10% of the run, holds until 60% and fades to 0 at the
            // end. Scale pops to 1.2 at 5%, returns to 1 at 10%, holds until 60% and shrinks to 0.
            // Over 889 ms the peak comes at about 44 ms and the fade starts at about 533 ms.
            Keyframe keyframe =
                    Keyframe.ofFloat(0, 0.0f);
            Keyframe keyframe2 =
                    Keyframe.ofFloat(0.1f, 1.0f);
            Keyframe keyframe3 =
                    Keyframe.ofFloat(0.6f, 1.0f);
            Keyframe keyframe4 =
                    Keyframe.ofFloat(1, 0.0f);
            Keyframe keyframe5 =
                    Keyframe.ofFloat(0, 1.0f);
            Keyframe keyframe6 =
                    Keyframe.ofFloat(0.05f, 1.2f);
            Keyframe keyframe7 =
                    Keyframe.ofFloat(0.1f, 1.0f);
            Keyframe keyframe8 =
                    Keyframe.ofFloat(0.6f, 1.0f);
            Keyframe keyframe9 =
                    Keyframe.ofFloat(1, 0.0f);
            PropertyValuesHolder opacity =
                    PropertyValuesHolder.ofKeyframe(View.ALPHA, keyframe, keyframe2, keyframe3, keyframe4);
            PropertyValuesHolder scaleX =
                    PropertyValuesHolder.ofKeyframe(View.SCALE_X, keyframe5, keyframe6, keyframe7, keyframe8,
                            keyframe9);
            PropertyValuesHolder scaleY =
                    PropertyValuesHolder.ofKeyframe(View.SCALE_Y, keyframe5, keyframe6, keyframe7, keyframe8,
                            keyframe9);
            // Compose the keyframes and set parameters
            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(image, scaleX, scaleY, opacity);
            anim.setDuration(889L);
            // Cancel any existing animation
            cancelAnimators();
            animators.add(anim);
            anim.start();
            animating = true;
        }
        // Reset the preview image
        if (c == TimerCommand.RESET && animating) {
            ImageView o = previewImage;
            cancelAnimators();
            o.setAlpha(1.0f);
            o.setScaleX(1.0f);
            o.setScaleY(1.0f);
            animating = false;
        }
        // Post the event to the state
        playViewModel.timerData.setValue(state);
        // Play the card's sound
        SoundPoolManager p = soundPlayer;
        // The previous sound is always stopped, so cards from a screen-only source silence any
        // sound still playing.
        p.stopStream();
        VoiceMode screen = state.source;
        if (screen == VoiceMode.CFGVoiceSound || screen == VoiceMode.CFGVoiceScreenSound) {
            // Plays only for the two sound-capable sources, using the card's text as the sound
            // key.
            p.play(state.text);
        }
    }

    public final void setPlaying(boolean value) {
        // Initialize the GUI to the play state
        MotionLayout layout = (MotionLayout) binding.root;
        if (value) {
            // The MotionLayout animates to its end or start constraint set rather than jumping to
            // it.
            layout.transitionToEnd();
        } else {
            layout.transitionToStart();
        }
        // Publishes the flag to the activity-scoped model. This relies on onViewCreated having set
        // historyViewModel before onResume or onPause.
        historyViewModel.isActive.setValue(value);
    }

    public final void onStopClick() {
        Logger.log("VCPlay clickStop");
        // Stops sound first, so nothing keeps playing during the recording close and the
        // navigation below.
        soundPlayer.stopStream();
        PreviewManager playerRef = player;
        // A recording is closed only while a player exists, PreviewManager.apiAtLeast28 is true and
        // the player has a session.
        if (playerRef != null && PreviewManager.apiAtLeast28 && playerRef.repository != null) {
            SymbolRepository session = playerRef.repository;
            H_2 recording = (H_2) session.recordingLiveData;
            // The recording is closed only when it exists and the session's database is not a V_2.
            // The field is then nulled, so a second stop finds nothing to close.
            if (recording != null && !((a0_2) session.database instanceof V_2)) {
                recording.close();
                session.recordingLiveData = null;
            }
        }
        // Serialize the card history and navigate to configuration
        CaptionParser history = playViewModel.selector;
        String json;
        try (StringWriter writer = new StringWriter();
             JsonWriter jsonWriter = new JsonWriter(writer)) {
            // Writes a pretty-printed JSON array with one element per history entry. An empty
            // history gives "[]".
            jsonWriter.setIndent("  ");
            jsonWriter.beginArray();
            for (Card card : (List<Card>) history.entries) {
                CaptionParser.writeTrack(card, jsonWriter);
            }
            jsonWriter.endArray();
            json = writer.toString();
        } catch (Exception e) {
            Logger.log("CardHistory serialize error " + e.getMessage());
            json = null;
        }
        PlayToEndAction intent = new PlayToEndAction(json);
        NavController nav;
        try {
            // Directly navigate to configuration
            nav = NavHostFragment.findNavController(this);
        } catch (Exception e) {
            // Without a NavController the method returns quietly, after sound and the recording
            // have already been stopped.
            return;
        }
        try {
            // A failure to navigate is logged, and the user stays on this screen.
            nav.navigate(R.id.configurationScreen,
                    intent.getArguments(), null);
        } catch (Exception e) {
            Logger.log("HelpUI navAction error "
                    + e.getMessage());
        }
    }

}
