/*
 * One Runnable whose kind selects among small, unrelated updates. Each case casts payload to its
 * own type, applies the enabled flag, usually only when the value actually changes, and then
 * triggers the follow-up that the change needs. The EditText constructor fixes kind 3 with enabled
 * false, which takes the InputMethodManager path to show the keyboard. A payload of the wrong type
 * for its kind throws ClassCastException.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.navigation.fragment.NavHostFragment;

import audio.AudioStreamSource;
import camera2.CameraSession;
import camera2.ControlSession;
import camera2.ControlTask;
import cameracore.CameraOperationException;
import cameracore.RecorderRef;
import common.ControlState;
import concurrent.FutureCompleter;
import contextcompat.ServiceLookup;
import contextcompat.ServiceNames;
import eu.dalvifen.hockey.VCPlay;
import platform.SdkInfo;
import playback.ListenerEvent;
import playback.PlaybackEngine;
import player.PlaybackOwner;
import video.AudioSourceHolder;
import video.RecordingEngine;

import java.util.Collections;
import java.util.WeakHashMap;

public final class ViewTask implements Runnable {
    public final int kind;
    /**
     * The type depends on kind: AudioSourceHolder for 2, VCPlay for 0, View for 3, PlaybackOwner
     * for 4, RecorderRef for 1, CameraSession for 5 and ControlState otherwise.
     */
    public final Object payload;
    public final boolean enabled;

    public ViewTask(EditText text) {
        this.kind = 3;
        this.payload = text;
        this.enabled = false;
    }

    public ViewTask(Object target, boolean visible, int kind) {
        this.kind = kind;
        this.payload = target;
        this.enabled = visible;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                AudioSourceHolder holder = (AudioSourceHolder) payload;
                AudioStreamSource source = holder.source;
                // The flag is always stored, but it is applied to the source only while state is
                // 2.
                source.silenced = enabled;
                if (source.state == 2) source.applySilenced();
                break;
            case 0:
                VCPlay call = (VCPlay) payload;
                PlayViewModel vm = call.playViewModel;
                // Round settings are built from the names already loaded in the sound pool. When
                // that leaves no primary items, the screen navigates back instead of starting.
                vm.loadRoundSettings(Collections.unmodifiableSet(call.soundPlayer.loadedIds.keySet()));
                if (call.playViewModel.primaryItems.isEmpty()) NavHostFragment.findNavController(call).navigateUp();
                else if (enabled) {
                    PlayViewModel vMain = call.playViewModel;
                    logging.Logger.log("VMPlay clickStart");
                    vMain.onTimerTick(0);
                    vMain.startTimer();
                } else {
                    logging.Logger.log("VMPlay clickStart again");
                }
                break;
            case 3:
                View target = (View) payload;
                Context targetContext = target.getContext();
                boolean shown = false;
                // When enabled, the window insets controller is tried first. The
                // InputMethodManager path below runs when the flag is false or no controller is
                // found.
                if (enabled) {
                    WeakHashMap viewMap = ViewCompat.viewMap;
                    // Below API 30, the controller is built from the hosting activity's window;
                    // from 30 on, the view's own controller is used.
                    boolean useWindowManager = Build.VERSION.SDK_INT < 30;
                    WindowInsetsControllerCompat controller = useWindowManager
                            ? ViewTask.createWindowController(targetContext, target)
                            : ViewCompat.getWindowInsetsController(target);
                    if (controller != null) {
                        controller.impl.showIme();
                        shown = true;
                    }
                }
                if (!shown) {
                    int sdk = Build.VERSION.SDK_INT;
                    Object service;
                    if (sdk >= 23) {
                        service = ServiceLookup.getService(targetContext, InputMethodManager.class);
                    } else {
                        String serviceName;
                        if (sdk >= 23) {
                            serviceName = ServiceLookup.getServiceName(targetContext, InputMethodManager.class);
                        } else {
                            serviceName = (String) ServiceNames.NAMES.get(InputMethodManager.class);
                        }
                        service = serviceName != null ? targetContext.getSystemService(serviceName) : null;
                    }
                    ((InputMethodManager) service).showSoftInput(target, 1);
                }
                break;
            case 4:
                PlaybackOwner listeners = (PlaybackOwner) payload;
                int trackSelectionFlags = SdkInfo.VERSION;
                PlaybackEngine audioConfiguration = listeners.session.engine;
                // The change is stored and sent to listeners as event 23 only when the value
                // differs.
                if (audioConfiguration.skipSilence != enabled) {
                    audioConfiguration.skipSilence = enabled;
                    audioConfiguration.listenerSet.send(
                            23,
                            new ListenerEvent(1, enabled)
                    );
                }
                break;
            case 1:
                RecordingEngine ctx1 = (RecordingEngine) ((RecorderRef) payload).recorder;
                // Equal values only log, so onAudioSilenceChanged runs once per real transition.
                if (ctx1.audioSilenced != enabled) {
                    ctx1.audioSilenced = enabled;
                    ctx1.onAudioSilenceChanged();
                } else
                    logging.Logger.debug("Recorder", "Audio source silenced transitions to the same state " + enabled);
                break;
            case 5:
                CameraSession session = (CameraSession) payload;
                // ready is always stored, but opening is attempted only when it is true while
                // pendingState is 2.
                session.ready = enabled;
                if (session.ready && session.pendingState == 2) session.tryOpen(false);
                break;
            default:
                ControlState controlState = (ControlState) payload;
                // Only real transitions act. Becoming active runs a deferred update on the
                // session's executor, and becoming inactive fails any outstanding future so its
                // waiter is not left pending.
                if (controlState.active != enabled) {
                    controlState.active = enabled;
                    if (controlState.active) {
                        if (controlState.updatePending) {
                            ControlSession currentCallSession = (ControlSession) controlState.control;
                            ControlTask startTask = new ControlTask(currentCallSession, 0);
                            currentCallSession.executor.execute(startTask);
                            // Cleared after queuing, so a later reactivation does not repeat the
                            // update unless a new one is requested.
                            controlState.updatePending = false;
                        }
                    } else {
                        FutureCompleter completer = (FutureCompleter) controlState.completer;
                        if (completer != null) {
                            completer.fail(new CameraOperationException("The camera control has became inactive.",
                                    0));
                            // Cleared so the same completer is never failed twice.
                            controlState.completer = null;
                        }
                    }
                }
                break;
        }
    }

    // Unwraps the context down to its activity and builds a controller for that activity's window.
    private static WindowInsetsControllerCompat createWindowController(Context anchor, View focusedView) {
        Window window = null;
        // Walks down base contexts until it reaches an Activity or a context that is not a
        // wrapper. A context that is neither yields no window, so the method returns null.
        while (true) {
            if (anchor instanceof ContextWrapper) {
                if (!(anchor instanceof Activity)) {
                    anchor = ((ContextWrapper) anchor).getBaseContext();
                    continue;
                }
                Window activityWindow = ((Activity) anchor).getWindow();
                window = activityWindow;
            }
            break;
        }

        if (window != null) {
            return new WindowInsetsControllerCompat(window, focusedView);
        }

        return null;
    }
}
