/*
 * Click listener for the play screen, where kind picks the action: 0 toggles playback, 1 toggles
 * pause for the timer and for an active video recording, and any other value stops. The pause path
 * reaches the recording through the view's PreviewManager and its SymbolRepository. Resuming takes
 * the recording engine's lock, moves its state machine directly and, from one state, schedules a
 * RecorderTask on the engine's executor.
 */
package app.camera;

import android.view.View;

import camera2.IntEnums;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eu.dalvifen.hockey.VCPlay;

import video.ActiveRecording;
import video.FinalizeEvent;
import video.PauseEvent;
import video.RecordEvent;
import video.RecorderTask;
import video.RecordingEngine;
import video.RecordingState;
import video.ResumeEvent;
import video.StartEvent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayClickHandler implements View.OnClickListener {
    public final int kind;
    public final VCPlay playView;

    public PlayClickHandler(VCPlay playView, int kind) {
        this.kind = kind;
        this.playView = playView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                VCPlay playView = this.playView;
                PlayViewModel vm = playView.playViewModel;
                boolean isPlaying = true;

                // The new playing flag is false only when the stored state's ordinal is 1. The
                // field is then written as 1 when not playing and 2 when playing, and the view
                // gets the same flag.
                int previousState = IntEnums.ordinal(vm.initialCount);
                if (previousState == 1) isPlaying = false;

                playView.playViewModel.initialCount = isPlaying ? 2 : 1;
                playView.setPlaying(isPlaying);
                break;
            }

            case 1: {
                VCPlay view2 = this.playView;
                TimerLifecycleObserver observer = view2.playViewModel.tickCallback;
                // The flag is flipped first, and everything below keys off the new value: true
                // enables pausing and pauses the recording, while false resumes.
                boolean toggled = !view2.playViewModel.wasStarted;
                view2.playViewModel.wasStarted = toggled;
                if (toggled) {
                    observer.pauseEnabled = true;
                } else {
                    observer.pauseEnabled = false;
                    // On resume with pauseRequested set, the flag is cleared and the owner's timer
                    // restarts from tick 0.
                    if (observer.pauseRequested) {
                        observer.pauseRequested = false;
                        PlayViewModel vm = observer.owner;
                        vm.onTimerTick(0);
                        vm.startTimer();
                    }
                }

                boolean started = view2.playViewModel.wasStarted;
                // Picks one of two drawable resources for the record button from the new flag.
                int icon = started ? 2131231019 : 2131231017;
                ((FloatingActionButton) view2.binding.recordButton).setImageResource(icon);

                // Cuts any sound still playing before the recording changes state.
                view2.soundPlayer.stopStream();
                if (view2.playViewModel.wasStarted) {
                    PreviewManager player = view2.player;
                    // The recording is only touched on API 28 and above, and only when a preview,
                    // a repository and a recording all exist. Otherwise only the timer and icon
                    // change.
                    if (player != null && PreviewManager.apiAtLeast28) {
                        SymbolRepository manager = player.repository;
                        if (manager != null) {
                            // In this use, the repository's recordingLiveData field holds the
                            // current recording and its database field holds the recording's
                            // latest event.
                            ActiveRecording recordingCtor = (ActiveRecording) manager.recordingLiveData;
                            if (recordingCtor != null) {
                                RecordEvent state = (RecordEvent) manager.database;
                                // A finalized recording is left alone; only a started or resumed
                                // one is paused.
                                if (!(state instanceof FinalizeEvent)) {
                                    if (state instanceof StartEvent) recordingCtor.pause();
                                    else if (state instanceof ResumeEvent) recordingCtor.pause();
                                }
                            }
                        }
                    }
                } else {
                    PreviewManager player = view2.player;
                    if (player != null && PreviewManager.apiAtLeast28) {
                        SymbolRepository manager = player.repository;
                        if (manager != null) {
                            ActiveRecording recordingCtor = (ActiveRecording) manager.recordingLiveData;
                            if (recordingCtor != null) {
                                RecordEvent state = (RecordEvent) manager.database;
                                if (!(state instanceof FinalizeEvent)) {
                                    // Only a paused recording is resumed, and a recording already
                                    // flagged as stopped throws instead.
                                    if (state instanceof PauseEvent) {
                                        AtomicBoolean flag = recordingCtor.stopped;
                                        if (flag.get()) {
                                            throw new IllegalStateException("The recording has been stopped.");
                                        }

                                        RecordingEngine controller = recordingCtor.engine;
                                        Object lock = controller.lock;
                                        // The comparison and the state change happen under the
                                        // engine's lock, so they cannot interleave with other
                                        // engine calls.
                                        synchronized (lock) {
                                            boolean active = RecordingEngine.sameRecording(recordingCtor, controller.pendingRecord);
                                            // The recording must be the engine's pending or active
                                            // one; otherwise the call only logs a warning.
                                            if (active || RecordingEngine.sameRecording(recordingCtor, controller.activeRecord)) {
                                                RecordingState status = controller.state;
                                                int code = status.ordinal();
                                                // Ordinals 0 and 3 reach the invalid-state
                                                // exception. Ordinal 5 returns to RECORDING and
                                                // posts a RecorderTask for the active record, 2
                                                // moves to PENDING_RECORDING, and any other ordinal
                                                // returns quietly.
                                                if (code != 0) {
                                                    if (code == 5) {
                                                        controller.setState(RecordingState.RECORDING);
                                                        Executor executor = controller.executor;
                                                        RecorderTask task = new RecorderTask(controller, controller.activeRecord, 1);
                                                        executor.execute(task);
                                                        break;
                                                    } else if (code == 2) {
                                                        controller.setState(RecordingState.PENDING_RECORDING);
                                                        break;
                                                    } else if (code != 3) break;
                                                }

                                                RecordingState current = controller.state;
                                                throw new IllegalStateException("Called resume() from invalid state: " + current);
                                            }

                                            logging.Logger.warn("Recorder", "resume() called on a recording that is no longer active: " + recordingCtor.recordingId);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            default:
                // Any kind other than 0 and 1 delegates to the view's stop handler.
                playView.onStopClick();
                break;
        }
    }
}
