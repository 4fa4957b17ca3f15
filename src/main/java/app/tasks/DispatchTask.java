/*
 * Packs many small callbacks into one Runnable. The constructor stores up to three objects and an
 * integer kind, and run switches on that kind, casts the objects back to their types and performs
 * the matching action. The actions cover player analytics events, LiveData observer swaps, camera
 * capture callbacks, EmojiCompat font loading, audio and encoder state changes, surface preview
 * requests and media period bookkeeping. Each task carries only its own objects, so the kind must
 * match the types held in target, arg and extra, or run fails with a ClassCastException. Any
 * throwable raised by an action leaves run through rethrow.
 */
package app.tasks;

import app.core.Callback;
import app.core.SurfaceJob;

import app.capture.CameraController;
import app.capture.CaptureListener;
import app.capture.Event;
import app.capture.SessionConfigBase;

import app.camera.HttpRequest;
import app.camera.MediaViewModel;
import app.camera.CancelTimerTask;
import app.camera.GameType;

import app.audio.AudioUtils;

import app.effects.AnimationInfo;
import app.effects.ContainerOperation;
import app.effects.EffectsController;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.util.JsonReader;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.Toast;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import app.media.MediaPlayerApi;
import app.media.TimelinePeriod;

import eu.dalvifen.hockey.VCPlay;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import app.collect.FrozenList;
import app.collect.ItemList;
import app.collect.ItemListBuilder;
import app.listen.DisplayUtils;
import logging.Logger;
import app.player.AnalyticsBridge;
import app.player.UploadViewModel;
import app.session.CameraSessionState;
import app.source.PeriodId;
import app.source.SourceListener;

public final class DispatchTask implements Runnable {
    /**
     * The meaning of target, arg and extra depends on the case that kind selects in run.
     */
    public final Object target;
    public final Object arg;
    public final Object extra;

    /**
     * Values 0 to 25 have their own cases in run, and any other value falls to the default branch,
     * which reports a load start.
     */
    public final int kind;

    /**
     * Builds a kind-15 task. When run, it wraps the message and the cause in an EncodeException
     * and passes it to the encoder callback's onEncodeError.
     */
    public DispatchTask(app.codec.EncoderCallback encoder, int i, String str, Throwable th) {
        kind = 15;
        this.target = encoder;
        this.arg = str;
        this.extra = th;
    }

    /**
     * Builds a kind-8 task whose toast text is the fixed string Error. It shows only while the
     * lifecycle is at least RESUMED.
     */
    public DispatchTask(Context context, androidx.lifecycle.LifecycleRegistry lifecycle) {
        this.kind = 8;
        this.target = context;
        this.arg = lifecycle;
        this.extra = "Error";
    }

    /**
     * General constructor: the caller picks the kind and must supply objects of the types that
     * this kind's branch casts to.
     */
    public DispatchTask(Object arg, Object from, Object to, int i) {
        this.kind = i;
        this.target = arg;
        this.arg = from;
        this.extra = to;
    }

    @Override
    public final void run() {
        // Every branch ends in its own return, so no case falls through into the next one.
        try {
            switch (kind) {
                case 0:
                    // Reports a format change as analytics event 1017, stamped with the
                    // collector's current event time. The FormatEventTask carries the track format
                    // from arg, the decoder reuse object from extra and selector 14.
                    final ListenerDispatcher dispatcher = (ListenerDispatcher) target;
                    // Calling getClass throws NullPointerException if the dispatcher is null,
                    // before any event is built.
                    dispatcher.getClass();
                    int sdkLevel = app.device.DeviceInfo.sdkLevel;
                    app.player.PlayerSession session = (app.player.PlayerSession) dispatcher.session;
                    app.player.PlayerImpl player = session.player;
                    player.getClass();
                    app.analytics.EventCollector collector = player.analytics;
                    app.analytics.EventStamp eventTime = collector.currentEventTime();
                    collector.sendEvent(eventTime, 1017, new app.analytics.FormatEventTask(eventTime, (app.media.TrackFormat) this.arg, (app.player.DecoderReuse) this.extra, 14));
                    return;
                case 1:
                    Callback callback = (Callback) target;
                    Event observer = (Event) arg;
                    // The old observer in arg is removed only when it is not null, so it stops
                    // receiving updates. Extra is then added with observeForever, which keeps it
                    // active with no lifecycle owner.
                    if (observer != null) {
                        ((androidx.lifecycle.MutableLiveData) callback.liveData).removeObserver(observer);
                    }
                    ((androidx.lifecycle.MutableLiveData) callback.liveData).observeForever((Event) extra);
                    return;
                case 2:
                    app.intent.IntentHandler intentHandler = (app.intent.IntentHandler) target;
                    intentHandler.getClass();
                    app.async.TaskSource completion = ((app.async.TaskSource) extra);
                    // The TaskSource is completed with null in a finally block, so anything
                    // waiting on it is released even when handling throws. That exception still
                    // propagates out of run.
                    try {
                        intentHandler.handle((Intent) arg);
                    } finally {
                        completion.setResult(null);
                    }
                    return;
                case 3:
                    final app.state.Toggle toggle = (app.state.Toggle) target;
                    // Exactly one of the two runnables runs: arg when the toggle is enabled, extra
                    // otherwise.
                    if (toggle.enabled) {
                        ((Runnable) arg).run();
                    } else {
                        ((Runnable) extra).run();
                    }
                    return;
                // Passes the state node in arg and the map entry in extra to the request's
                // handleEntry.
                case 4:
                    ((HttpRequest) target).handleEntry((app.state.StateNode) arg, (Map.Entry) extra);
                    return;
                case 5:
                    AtomicBoolean atomicBoolean = (AtomicBoolean) target;
                    // Cancels a surface update. It first checks through ensure that this is the
                    // main thread, then sets the flag to true and removes the capture callback in
                    // extra from both the builder's callbacks and the repeating callbacks.
                    app.check.ViewModelKeys.ensure("Surface update cancellation should only occur on main thread.", app.thread.Threads.isMainThread());
                    atomicBoolean.set(true);
                    SessionConfigBase sessionController = (CameraController) arg;
                    sessionController.builder.callbacks.remove((app.capture.CaptureCallback) extra);
                    sessionController.repeatingCallbacks.remove((app.capture.CaptureCallback) extra);
                    return;
                case 6:
                    Callable callable = (Callable) target;
                    Executor executor = (Executor) arg;
                    app.async.TaskSource taskSource = (app.async.TaskSource) extra;

                    // The callable's result is attached to taskSource through a TaskListener run
                    // on the given executor. If call throws, or returns something that is not a
                    // TaskResult (the cast then throws ClassCastException), the catch passes the
                    // exception straight to taskSource.
                    try {
                        app.async.TaskResult task = (app.async.TaskResult) callable.call();
                        task.addListener(executor, new app.listen.TaskListener(taskSource, 2));
                    } catch (Exception e) {
                        taskSource.setException(e);
                    }
                    return;
                case 7:
                    EmojiCompatInitializer.BackgroundDefaultLoader fontLoader = (EmojiCompatInitializer.BackgroundDefaultLoader) target;
                    EmojiCompat.MetadataRepoLoaderCallback loadCallback = (EmojiCompat.MetadataRepoLoaderCallback) arg;
                    ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) extra;
                    // Loads EmojiCompat metadata on the given pool. The default font-request
                    // config is created, its metadata loader is pointed at the pool, and loading
                    // starts with a FontLoadTask that wraps the callback.
                    fontLoader.getClass();
                    try {
                        FontRequestEmojiCompatConfig fontConfig = androidx.emoji2.text.DefaultEmojiCompatConfig.create(fontLoader.mContext);
                        // A null config means there is no font provider. Throwing here routes the
                        // failure into the catch below like any other error.
                        if (fontConfig == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontRequestEmojiCompatConfig.FontRequestMetadataLoader loaderImpl = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) fontConfig.mMetadataLoader;

                        // Setting the executor while holding the loader's lock makes it visible to
                        // any thread that reads it under the same lock.
                        synchronized (loaderImpl.mLock) {
                            loaderImpl.mExecutor = threadPoolExecutor;
                        }
                        fontConfig.mMetadataLoader.load(new app.font.FontLoadTask(loadCallback, threadPoolExecutor));
                        return;
                    } catch (Throwable th) {
                        // On any failure the callback is told and the pool is shut down so it
                        // takes no more work. The throwable is not rethrown, so run ends normally.
                        loadCallback.onFailed(th);
                        threadPoolExecutor.shutdown();
                        return;
                    }
                case 8:
                    // The toast appears only if a context was given and the lifecycle state
                    // compares at or above RESUMED. Paused or stopped screens show nothing.
                    if (target != null && ((androidx.lifecycle.LifecycleRegistry) arg).state.compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0) {
                        Toast.makeText((Context) target, (String) extra, Toast.LENGTH_SHORT).show();
                    }
                    return;
                case 9:
                    VCPlay vcPlay = (VCPlay) target;
                    // With no context from getContext() the sounds are not loaded and extra is never run.
                    if (vcPlay.getContext() != null ) {
                        // Loads the sounds named in arg using the play's product map and context,
                        // and hands the runnable in extra to loadSounds.
                        Map map = vcPlay.productMap;
                        Context context = vcPlay.getContext();
                        vcPlay.soundPlayer.loadSounds((Set) arg, map, context, (Runnable) extra);
                    }
                    return;
                case 10:
                    // Reads the same raw JSON resource for the game twice: once to collect names
                    // and once to collect sounds. It then posts TRUE to the live status.
                    final Resources resources = (Resources) arg;
                    final GameType game = (GameType) extra;
                    MediaViewModel model = (MediaViewModel) target;

                    ArrayList<String> names = null;
                    // The resources are closed in reverse order (JSON reader, stream reader,
                    // stream), whether the parse succeeds or fails.
                    try (InputStream stream = resources.openRawResource(AudioUtils.rawResourceFor(game));
                         InputStreamReader streamReader = new InputStreamReader(stream, StandardCharsets.UTF_8);
                         JsonReader jsonReader = new JsonReader(streamReader)) {

                        // Expects a top-level array of objects and keeps only each object's name
                        // string, skipping all other keys. For example,
                        // [{"name":"a","id":1},{"name":"b"}] yields [a, b].
                        names = new ArrayList<>();
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                String key = jsonReader.nextName();
                                if (key.equals("name")) {
                                    names.add(jsonReader.nextString());
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                        }
                        jsonReader.endArray();
                    } catch (Exception e) {
                        // Any read or parse failure logs a warning and sets pendingItems to null,
                        // which discards the names collected before the error.
                        Logger.warn("Product loadType "+e.getMessage());
                        names = null;
                    }
                    model.pendingItems = names;

                    ArrayList<String> steps = null;
                    // The resource is opened again because the first pass consumed and closed its
                    // stream.
                    try (InputStream stream = resources.openRawResource(AudioUtils.rawResourceFor(game));
                         InputStreamReader streamReader = new InputStreamReader(stream, StandardCharsets.UTF_8);
                         JsonReader jsonReader = new JsonReader(streamReader)) {
                        // If allSounds throws, steps is never assigned, so completedItems is set
                        // to null.
                        steps = app.json.SoundTypesReader.allSounds(jsonReader);

                    } catch (Exception e) {
                        Logger.warn("Product loadSymb "+e.getMessage());
                    }
                    model.completedItems = steps;
                    // postValue allows this to run off the main thread. Observers get TRUE even
                    // when one or both lists are null.
                    model.liveStatus.postValue(Boolean.TRUE);
                    return;
                case 11:
                    app.audio.AudioStreamSource audioStreamSource = (app.audio.AudioStreamSource) target;
                    int stateIndex = app.cam.StateOrder.ordinal(audioStreamSource.state);
                    // The callback and executor are stored only when the state ordinal is 0.
                    // Ordinals 1 and 2 raise an AssertionError, and any other ordinal returns with
                    // nothing changed.
                    if (stateIndex != 0) {
                        if (stateIndex == 1 || stateIndex == 2) {
                            throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                        }
                    } else {
                        audioStreamSource.callbackExecutor = (Executor) arg;
                        audioStreamSource.callback = (Callback) extra;
                    }
                    return;
                // Sets the record source's callback from arg, to be called on the executor from
                // extra.
                case 12:
                    ((app.audio.AudioStreamRecord) target).source.setCallback((app.record.RecordCallback) arg, (Executor) extra);
                    return;
                case 13:
                    List pendingChanges = (List) target;
                    // Each Intrinsics check throws if its parameter is null and puts the given
                    // name in the message.
                    Intrinsics.checkNotNullParameter(pendingChanges, "$awaitingContainerChanges");
                    ContainerOperation operation = (ContainerOperation) arg;
                    Intrinsics.checkNotNullParameter(operation, "$operation");
                    Intrinsics.checkNotNullParameter((EffectsController) extra, "this$0");
                    // Applies a container operation's final state once. The operation is removed
                    // from the pending list and its fragment's view gets the final state. An
                    // operation no longer in the list is ignored, so a second run does nothing.
                    if (pendingChanges.contains(operation)) {
                        pendingChanges.remove(operation);
                        View view = operation.fragment.mView;
                        int finalState = operation.finalState;
                        Intrinsics.checkNotNullExpressionValue(view, "view");
                        DisplayUtils.applyState(view, finalState);
                    }
                    return;
                case 14:
                    EffectsController effectsController = (EffectsController) target;
                    Intrinsics.checkNotNullParameter(effectsController, "this$0");
                    app.anim.EffectInfo animationInfo = (AnimationInfo) extra;
                    Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
                    // Ends the transition of the view in arg on the controller's container, then
                    // marks the animation info complete.
                    effectsController.container.endViewTransition((View) arg);
                    animationInfo.complete();
                    return;
                case 15:
                    app.codec.EncodeException encodeException = new app.codec.EncodeException((String) arg, (Throwable) this.extra);
                    ((app.codec.EncoderCallback) this.target).onEncodeError(encodeException);
                    return;
                case 16:
                    app.codec.AudioSourceOwner audioSourceOwner = (app.codec.AudioSourceOwner) this.target;
                    // Unless the owner's state is 8, the codec is flushed when the input is a
                    // ByteBufferInput and the sources have not stopped, and stopped otherwise. The
                    // flushed flag records that a flush happened.
                    if (audioSourceOwner.state != 8) {
                        List<Object> returnedBuffers = (List) this.arg;
                        if (!returnedBuffers.isEmpty()) {
                            Logger.debug(audioSourceOwner.tag, "encoded data and input buffers are returned");
                        }
                        if ((audioSourceOwner.input instanceof app.codec.ByteBufferInput) && !audioSourceOwner.sourcesStopped) {
                            audioSourceOwner.codec.flush();
                            audioSourceOwner.flushed = true;
                        } else {
                            audioSourceOwner.codec.stop();
                        }
                    }
                    // The optional runnable in extra runs after the codec call and before any
                    // state change below.
                    Runnable runnable = (Runnable) this.extra;
                    if (runnable != null) {
                        runnable.run();
                    }
                    // The state is read after the runnable, so a change the runnable made is what
                    // decides the path below.
                    int ownerState = audioSourceOwner.state;
                    // State 7 releases the owner at once and skips the reset and the restart.
                    if (ownerState == 7) {
                        audioSourceOwner.releaseNow();
                        return;
                    }
                    // After a flush the reset is skipped. Otherwise the state is reset before the
                    // owner moves to state 1.
                    if (!audioSourceOwner.flushed) {
                        audioSourceOwner.resetState();
                    }
                    audioSourceOwner.setState(1);
                    // Only states 5 and 6 restart the codec. For example, ownerState 6 leads to
                    // setState(1), then startCodec, then pauseCodec.
                    if (ownerState == 5 || ownerState == 6) {
                        audioSourceOwner.startCodec();
                        if (ownerState == 6) {
                            audioSourceOwner.pauseCodec();
                            return;
                        }
                        return;
                    }
                    return;
                case 17:
                    app.codec.BufferProvider provider = (app.codec.BufferProvider) this.target;
                    Map map2 = (Map) provider.executors;
                    CaptureListener listener = (CaptureListener) this.arg;
                    // These getClass calls make a null listener or a null executor fail before the
                    // map is changed.
                    listener.getClass();
                    Executor executor2 = (Executor) this.extra;
                    executor2.getClass();
                    map2.put(listener, executor2);
                    // The buffer state is read after the listener is registered. The
                    // CancelTimerTask, with selector 20, carries that state and the listener to
                    // the listener's own executor.
                    app.buffer.BufferState bufferState = (app.buffer.BufferState) provider.state;
                    ((Executor) this.extra).execute(new CancelTimerTask((CaptureListener) this.arg, 20, (app.buffer.BufferState) bufferState));
                    return;
                case 18:
                    Executor executor3 = (Executor) this.arg;
                    app.codec.EncoderCallback encoder = (app.codec.EncoderCallback) this.extra;
                    app.codec.AudioSourceOwner owner = ((app.codec.CodecHolder) this.target).owner;
                    // Unless the owner's state is 8, an EncoderTask with selector 1 is posted for
                    // the encoder on the given executor.
                    if (owner.state != 8) {
                        try {
                            encoder.getClass();
                            executor3.execute(new app.codec.EncoderTask(encoder, 1));
                        } catch (RejectedExecutionException e2) {
                            // A rejected post is only logged. The encoder task is then dropped and
                            // run does not throw.
                            Logger.error(owner.tag, "Unable to post to the supplied executor.", e2);
                        }
                    }
                    return;
                case 19:
                    app.preview.SurfaceHolderCallback surfaceViewImpl = ((app.preview.SurfacePreview) target).surfaceImpl;
                    // Closes the current surface before handling the new request in arg.
                    surfaceViewImpl.closeCurrent();
                    // If a cancel is pending, the flag is cleared and the request is marked used
                    // and completed with null instead of being kept.
                    if (surfaceViewImpl.pendingCancel) {
                        surfaceViewImpl.pendingCancel = false;
                        ((SurfaceJob) this.arg).markUsed();
                        ((SurfaceJob) this.arg).completer.set(null);
                    } else {
                        // Otherwise the request, the frame callback and the target size are stored
                        // and drawn is cleared, so a fresh draw is needed.
                        surfaceViewImpl.request = (SurfaceJob) this.arg;
                        surfaceViewImpl.frameCallback = (app.intent.FrameCallback) this.extra;
                        Size size = ((SurfaceJob) this.arg).resolution;
                        surfaceViewImpl.targetSize = size;
                        surfaceViewImpl.drawn = false;
                        if (!surfaceViewImpl.tryDrawSurface()) {
                            Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                            // When drawing cannot happen now, setFixedSize asks the SurfaceView
                            // for a surface of exactly the requested size, for example 1920 by
                            // 1080.
                            surfaceViewImpl.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                        }
                    }
                    return;
                case 20:
                    AnalyticsBridge bridge = (AnalyticsBridge) target;
                    bridge.getClass();
                    // Rebuilds the analytics queue. The queue becomes a frozen copy of the built
                    // periods, and when the list is non-empty, its first period becomes the
                    // playing one and extra becomes the reading one.
                    ItemList periods = ((ItemListBuilder) arg).build();
                    app.analytics.EventCollector collector3 = bridge.collector;
                    MediaPlayerApi playerApi = collector3.player;
                    playerApi.getClass();
                    CameraSessionState cameraSessionState = collector3.queueState;
                    cameraSessionState.getClass();
                    cameraSessionState.queue = FrozenList.copyOf(periods);
                    // An empty list leaves the playing and reading periods unchanged. Calling
                    // getClass on extra throws for null only on the non-empty path.
                    if (!periods.isEmpty()) {
                        cameraSessionState.playingPeriod = (PeriodId) periods.get(0);
                        PeriodId readingPeriod = (PeriodId) extra;
                        readingPeriod.getClass();
                        cameraSessionState.readingPeriod = readingPeriod;
                    }
                    PeriodId currentPeriod = (PeriodId) cameraSessionState.currentPeriod;
                    // The current period is recomputed from the player, queue, playing period and
                    // scratch period only when none is set yet. Queue info is then refreshed from
                    // the player's current timeline.
                    if (currentPeriod == null) {
                        cameraSessionState.currentPeriod = CameraSessionState.findCurrentPeriod(playerApi, (FrozenList) cameraSessionState.queue, (PeriodId) cameraSessionState.playingPeriod, (TimelinePeriod) cameraSessionState.scratchPeriod);
                    }
                    cameraSessionState.updateQueueInfo(((app.player.PlayerImpl) playerApi).currentTimeline());
                    return;
                case 21:
                    app.upload.UploadHandler uploadHandler = (app.upload.UploadHandler) target;
                    // Forwards a DRM error to the upload view model's analytics collector. Arg
                    // must be a Pair of an Integer and a PeriodId, and extra must be the
                    // exception.
                    app.analytics.EventCollector collector4 = (app.analytics.EventCollector) ((UploadViewModel) uploadHandler.viewModel).analytics;
                    Pair pair = (Pair) arg;
                    collector4.onDrmError((Integer) pair.first, (PeriodId) pair.second, (Exception) extra);
                    return;
                case 22:
                    // Same as kind 0, but sends analytics event 1009 and builds the
                    // FormatEventTask with selector 16.
                    final ListenerDispatcher dispatcher2 = (ListenerDispatcher) target;
                    dispatcher2.getClass();
                    int sdkLevel2 = app.device.DeviceInfo.sdkLevel;
                    app.player.PlayerSession session2 = (app.player.PlayerSession) dispatcher2.session;
                    app.player.PlayerImpl player2 = session2.player;
                    player2.getClass();
                    app.analytics.EventCollector collector2 = player2.analytics;
                    app.analytics.EventStamp eventTime2 = collector2.currentEventTime();
                    collector2.sendEvent(eventTime2, 1009, new app.analytics.FormatEventTask(eventTime2, (app.media.TrackFormat) this.arg, (app.player.DecoderReuse) extra, 16));
                    return;
                case 23:
                    // Delivers a DRM error to the listener in arg, using the window index and
                    // period id stored in the event.
                    app.drm.DrmEvent drmEvent = (app.drm.DrmEvent) this.target;
                    int windowIndex = drmEvent.windowIndex;
                    PeriodId periodId = drmEvent.periodId;
                    ((app.drm.DrmListener) arg).onDrmError(windowIndex, periodId, (Exception) this.extra);
                    return;
                case 24:
                    // Adds the capture callback to the registry's set and maps it to its executor.
                    // Adding the same callback again leaves one set entry and replaces its
                    // executor.
                    app.preview.CallbackRegistry registry = ((app.cam.CameraInfoImpl) target).callbacks;
                    ((HashSet) registry.callbackSet).add((app.capture.CaptureCallback) extra);
                    ((ArrayMap) registry.executors).put((app.capture.CaptureCallback) extra, (Executor) arg);
                    return;
                case 25:
                    // Tells the session callback's delegate that the surface in extra was prepared
                    // for the session in arg.
                    app.capturesession.SessionCallbacks.notifySurfacePrepared(((app.capturesession.SessionStateCallback) target).delegate, (CameraCaptureSession) arg, (Surface) extra);
                    return;
                default:
                    // Any kind outside 0 to 25 reaches this branch and reports a load start for
                    // the indexed period to the source listener.
                    final app.pair.IndexedPeriod indexedPeriod = (app.pair.IndexedPeriod) target;
                    int index = indexedPeriod.index;
                    PeriodId period = (PeriodId) indexedPeriod.period;
                    ((SourceListener) arg).onLoadStarted(index, period, (app.source.LoadInfo) extra);
                    return;
            }
        } catch (Throwable th2) {
            // Every throwable, checked or not, leaves run unchanged through rethrow. The throw
            // keyword is only needed for Java's flow analysis, because rethrow itself always
            // throws.
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as it is and
        // callers see its real type.
        throw (T) thrown;
    }

}
