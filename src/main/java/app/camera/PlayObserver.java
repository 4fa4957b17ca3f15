/*
 * Drives a VCPlay screen from LiveData, with the invoke tag chosen at construction deciding how
 * each value is handled. Tag 0 renders a Card: ordinary screens clear the preview, while the two
 * voice screens load the card's image and background. Tag 1 clears the preview when a BREAK
 * command arrives. Tag 2 takes TimerEvents: it updates the title, shows the sound card for the
 * current repetition and may start a video recording on the go sound. For phase 0 it instead looks
 * up a named card, gives it a random screen and adds it to the history. Any other tag replaces the
 * player's screen list.
 */
package app.camera;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import eu.dalvifen.hockey.Ap;
import eu.dalvifen.hockey.VCPlay;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;

public final class PlayObserver implements androidx.lifecycle.Observer {


    /**
     * Each tag expects a different payload type, so the tag must match the LiveData being observed
     * or the casts in onChanged fail.
     */
    public final int invoke;

    public final VCPlay player;

    public PlayObserver(VCPlay play, int type) {
        this.invoke = type;
        this.player = play;
    }

    @Override
    public final void onChanged(Object t) {
        switch (invoke) {
            case 0: {
                Card card = (Card) t;
                final VCPlay m = player;
                m.getClass();
                // Default background, replaced only when the card has a ColorTheme; the
                // ordinary-screen branch sets the same resource.
                int drawableRes = 2131100553;

                VoiceMode source = card.source;
                // Only the two voice screens show card art. Every other screen cancels any Glide
                // load on the preview, so a late image cannot land, and then resets the
                // background.
                if (source != VoiceMode.CFGVoiceScreen &&
                    source != VoiceMode.CFGVoiceScreenSound) {
                    com.bumptech.glide.RequestManager req = com.bumptech.glide.Glide.with(m);
                    ImageView image = m.previewImage;
                    req.getClass();
                    req.clear(new com.bumptech.glide.RequestManager.ClearTarget(image));
                    m.rootLayout.setBackgroundResource(2131100553);
                } else {
                    com.bumptech.glide.RequestBuilder k = com.bumptech.glide.Glide.with(m).asBitmap();
                    String text = card.text;
                    final ColorTheme se = card.iconInfo;
                    final HttpRequest gr = card.file;

                    // Image source order: a request-backed card loads its secondary File;
                    // otherwise the ColorTheme's secondary icon is used, else the IconTheme's
                    // label resource. A card with neither theme nor request fails with an
                    // AssertionError carrying its text.
                    Object model;
                    if (gr != null) {
                        model = gr == null ? null : (File) gr.secondary;
                    } else {
                        int imageRes;
                        if (se != null) {
                            imageRes = se.secondaryIconRes;
                        } else {
                            final IconTheme c = card.altInfo;
                            if (c == null) {
                                throw new AssertionError(text);
                            }
                            imageRes = c.labelRes;
                        }
                        model = imageRes;
                    }
                    // If the load fails, the fixed error drawable is shown instead.
                    k.loadGeneric(model).error(2131231043).into(m.previewImage);

                    // The background comes from the ColorTheme's colour when present; IconTheme
                    // cards and request cards keep the default.
                    View root = m.rootLayout;
                    if (se != null) {
                        if (se == null) {
                            throw new AssertionError(text);
                        }
                        drawableRes = se.colorRes;
                    }
                    root.setBackgroundResource(drawableRes);
                }
                return;
            }

            case 1: {
                final TimerCommand command = (TimerCommand) t;
                final VCPlay vcPlay = player;
                vcPlay.getClass();
                // Only BREAK is acted on, clearing the preview like an ordinary-screen card but
                // with a different background; any other command is ignored.
                if (command == TimerCommand.BREAK) {
                    com.bumptech.glide.RequestManager req = com.bumptech.glide.Glide.with(vcPlay);
                    ImageView image = vcPlay.previewImage;
                    req.getClass();
                    req.clear(new com.bumptech.glide.RequestManager.ClearTarget(image));
                    vcPlay.rootLayout.setBackgroundResource(2131100552);
                }
                return;
            }

            case 2: {
                final VCPlay vcPlay_1 = player;
                ConsumableEvent event = (ConsumableEvent) t;
                vcPlay_1.getClass();
                TimerEvent timerEvent = (TimerEvent) event.consume();
                // A null result from consume leaves the screen unchanged.
                if (timerEvent != null) {
                    // Branching by phase ordinal: 0 shows a named card (the else branch), 1, 2 and
                    // 5 update the title and the repetition card, 3 stops play, and any other
                    // ordinal is ignored.
                    int ordinal = timerEvent.phase.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            if (ordinal == 3) {
                                vcPlay_1.onStopClick();
                                return;
                            }
                            if (ordinal != 5) {
                                return;
                            }
                        }
                        int repCount = timerEvent.count;
                        // In BREAK the title shows the repetition count. Otherwise the title is
                        // cleared and the count picks a sound from the fixed sequence, wrapping by
                        // its length; for example, count 7 with a five-entry sequence plays entry
                        // 2. A negative count shows no card.
                        if (timerEvent.phase == TimerPhase.BREAK) {
                            ((AppCompatTextView) vcPlay_1.binding.title).setText(String.valueOf(repCount));
                        } else {
                            ((AppCompatTextView) vcPlay_1.binding.title).setText("");
                            if (repCount >= 0) {
                                SoundFile[] list_2 = SoundFile.sequence;
                                SoundFile soundx = list_2[repCount % list_2.length];
                                Card card = new Card(soundx);
                                card.source = VoiceMode.CFGVoiceScreenSound;
                                vcPlay_1.handleEvent(card);
                                // Recording starts only on the go sound, and only with recording
                                // enabled, the CameraX path (API 28+), a recording manager and an output
                                // file. If any of these is missing, recording is skipped without
                                // notice.
                                if (soundx == SoundFile.go) {
                                    PreviewManager camera = vcPlay_1.player;
                                    if (camera != null && camera.recordingEnabled && PreviewManager.apiAtLeast28) {
                                        SymbolRepository recordingManager = camera.repository;
                                        if (recordingManager != null) {
                                            File file = camera.outputFile;
                                            if (file != null) {
                                                video.VideoRecorder recorder = (video.VideoRecorder)
                                                        ((video.VideoCaptureUseCase) recordingManager.cameraLiveData).getOutput();
                                                // The duration limit is checked to be non-negative
                                                // before the file output settings are built from it
                                                // and the output file.
                                                long toMillis = RecordingSettings.maxDuration().toMillis();
                                                util.ViewModelKeys.checkArgument("The specified duration limit can't be negative.",
                                                        toMillis >= 0L);
                                                video.FileOutputSettings settings =
                                                        new video.FileOutputSettings(0L, toMillis, file);
                                                video.OutputOptions options = new video.OutputOptions(settings);
                                                Context baseContext = (Context) recordingManager.accountState;
                                                recorder.getClass();
                                                Context context = common.AppUtils.appContext(baseContext);
                                                boolean withAudio;
                                                // Audio is requested only when RECORD_AUDIO is
                                                // granted. If PermissionChecker then reports it
                                                // denied for the app context, a SecurityException is
                                                // thrown, and a recorder whose spec has audio source
                                                // 0 fails the state check. Without the permission
                                                // the recording has no audio.
                                                if (androidx.core.content.ContextCompat.checkSelfPermission(
                                                        (Context) recordingManager.accountState, "android.permission.RECORD_AUDIO") == 0) {
                                                    if (androidx.core.content.PermissionChecker.checkSelfPermission(
                                                            context, "android.permission.RECORD_AUDIO") == -1) {
                                                        throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                                                    }
                                                    util.ViewModelKeys.checkState("The Recorder this recording is associated to doesn't support audio.",
                                                            ((video.RecorderSpec) video.VideoRecorder.currentValue(recorder.mediaSpec)).audio.source != 0);
                                                    withAudio = true;
                                                } else {
                                                    withAudio = false;
                                                }
                                                Executor executor = (Executor) recordingManager.appContext;
                                                listener.RecordingListener eventListener =
                                                        new listener.RecordingListener(recordingManager, 3, file);
                                                util.ViewModelKeys.checkNotNull("Listener Executor can't be null.", executor);
                                                long recordingId;
                                                IOException error = null;
                                                int errorCode = 0;
                                                video.RecordingRecord inProgress = null;
                                                // Under the recorder lock the id counter is bumped
                                                // first, so every attempt gets a fresh id even if it
                                                // then fails. The state ordinal then decides the
                                                // path: 0, 3, 6, 7 and 8 create a pending record, 1
                                                // and 2 pick up the existing pending record, and 4
                                                // and 5 the active one.
                                                synchronized (recorder.lock) {
                                                    recordingId = recorder.recordingCounter + 1L;
                                                    recorder.recordingCounter = recordingId;
                                                    switch (recorder.state.ordinal()) {
                                                        case 0:
                                                        case 3:
                                                        case 6:
                                                        case 7:
                                                        case 8: {
                                                            video.RecorderState idling = video.RecorderState.IDLING;
                                                            // Entering from IDLING requires that no active or
                                                            // pending record remains.
                                                            if (recorder.state == idling) {
                                                                util.ViewModelKeys.checkState("Expected recorder to be idle but a recording is either pending or in progress.",
                                                                        recorder.activeRecord == null && recorder.pendingRecord == null);
                                                            }
                                                            try {
                                                                if (false) {
                                                                    throw (IOException) null;
                                                                }
                                                                video.RecordingRecord record = new video.RecordingRecord(
                                                                        options, executor, eventListener, withAudio, recordingId);
                                                                record.initializeRecording(context);
                                                                // The new record becomes pending and the state moves
                                                                // to PENDING_RECORDING. From IDLING or ERROR a
                                                                // RecorderTask of kind 0 or 1 is also queued on the
                                                                // recorder's sequential executor; from the other
                                                                // states only the state changes.
                                                                recorder.pendingRecord = record;
                                                                video.RecorderState current = recorder.state;
                                                                if (current == idling) {
                                                                    recorder.setState(video.RecorderState.PENDING_RECORDING);
                                                                    recorder.sequentialExecutor.execute(new video.RecorderTask(recorder, 0));
                                                                } else if (current == video.RecorderState.ERROR) {
                                                                    recorder.setState(video.RecorderState.PENDING_RECORDING);
                                                                    recorder.sequentialExecutor.execute(new video.RecorderTask(recorder, 1));
                                                                } else {
                                                                    recorder.setState(video.RecorderState.PENDING_RECORDING);
                                                                }
                                                            } catch (IOException e) {
                                                                error = e;
                                                                errorCode = 5;
                                                            }
                                                            break;
                                                        }
                                                        case 1:
                                                        case 2:
                                                            inProgress = recorder.pendingRecord;
                                                            inProgress.getClass();
                                                            break;
                                                        case 4:
                                                        case 5:
                                                            inProgress = recorder.activeRecord;
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                                // This check runs after the lock is released and
                                                // throws when a pending or active recording already
                                                // existed.
                                                if (inProgress != null) {
                                                    throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                                                }
                                                video.ActiveRecording recording;
                                                // A non-zero error code fails a fresh record with
                                                // that code and yields an ActiveRecording flagged
                                                // true; otherwise the flag is false.
                                                if (errorCode != 0) {
                                                    common.AppUtils.logError("Recorder",
                                                            "Recording was started when the Recorder had encountered error "
                                                            + error);
                                                    recorder.failRecording(new video.RecordingRecord(
                                                            options, executor, eventListener, withAudio, recordingId), errorCode);
                                                    recording = new video.ActiveRecording(recorder, recordingId, options, true);
                                                } else {
                                                    recording = new video.ActiveRecording(recorder, recordingId, options, false);
                                                }
                                                // The recording handle is kept only on the manager.
                                                recordingManager.recordingLiveData = recording;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Phase 0: the event text is looked up as a name, first in the player's
                        // productMap and then in SoundFile.byName; an unknown name does nothing.
                        String name = timerEvent.text;
                        Card card = (Card) vcPlay_1.productMap.get(name);
                        if (card == null) {
                            SoundFile file = (SoundFile) SoundFile.byName.get(name);
                            if (file != null) {
                                card = new Card(file);
                            }
                        }
                        if (card != null) {
                            ArrayList list = vcPlay_1.screens;
                            // screens must not be empty here, because Random.nextInt(0) throws
                            // IllegalArgumentException.
                            int size = list.size();
                            Random random = Card.random;
                            int nextIndex = random.nextInt(size);
                            // The loop draws once more and stops unless the draw equals 100500,
                            // which only a list longer than that could produce.
                            for (int tries = 32; tries > 1; tries--) {
                                nextIndex = random.nextInt(size);
                                if (nextIndex != 100500) {
                                    break;
                                }
                            }
                            card.source = (VoiceMode) list.get(nextIndex);
                            // The time since the player's createdAt, taken as an absolute value
                            // and narrowed to int.
                            card.elapsedMs = (int) Math.abs(System.currentTimeMillis() - vcPlay_1.createdAt);
                            List history = vcPlay_1.playViewModel.selector.entries;
                            // The history keeps at most 100 cards; later cards are still shown but
                            // not recorded.
                            if (history.size() <= 99) {
                                history.add(card);
                            }
                            vcPlay_1.handleEvent(card);
                            return;
                        }
                        int mode = Ap.mode;
                    }
                }
                return;
            }

            default: {
                // The player's existing ArrayList is cleared and refilled in place, so every
                // holder of that list, including the phase 0 sampling above, sees the new entries.
                List list = (List) t;
                ArrayList list_3 = player.screens;
                list_3.clear();
                list_3.addAll(list);
                return;
            }
        }
    }
}
