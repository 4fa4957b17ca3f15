/*
 * Packs a target object, an integer kind and a payload into one Runnable, so that many unrelated
 * small jobs can be posted to executors, handlers and future listeners through a single type.
 * run() switches on kind, casts target and payload to the types that branch expects, and performs
 * one step. Steps include posting LiveData values, opening or binding cameras, deleting stored
 * files, moving audio and encoder state, and forwarding statuses, formats and buffers to
 * callbacks. Each caller must pair a kind with matching target and payload types, because a
 * mismatch only shows up as a ClassCastException when the task runs. Kind 22 schedules a further
 * kind-23 task of this same class on the encoder's callback executor.
 */
package app.camera;

import android.database.Cursor;
import android.database.SQLException;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.CountDownTimer;
import android.os.FileObserver;
import android.util.Log;
import android.view.Surface;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.util.Consumer;
import androidx.camera.view.PreviewView;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.activity.DispatcherObserver;
import app.audio.AudioSourceException;
import app.audio.AudioStreamSource;
import app.capture.VideoCaptureOptions;
import app.completer.Completer;
import app.concurrent.ListenableResult;
import app.config.CaptureType;
import app.config.ConfigOption;
import app.config.ImmutableOptions;
import app.config.MutableOptions;
import app.config.StatusObserver;
import app.config.UseCaseOptions;
import app.core.Callback;
import app.core.Cloud;
import app.core.KindCallback;
import app.core.LensSelector;
import app.core.PreviewRequest;
import app.core.VideoCaptureBuilder;
import app.data.Payload;
import app.encoder.AudioSourceOwner;
import app.encoder.BufferCallback;
import app.encoder.BufferProvider;
import app.encoder.CodecHolder;
import app.encoder.EncodedBuffer;
import app.encoder.EncoderCallback;
import app.encoder.SurfaceListener;
import app.enums.EnumIndex;
import app.files.FileHelper;
import app.function.Mapper;
import logging.Logger;
import app.preview.SurfaceHandler;
import app.priority.SendPriority;
import app.provider.CameraProvider;
import app.camera.SoundPoolManager;
import app.runtime.SendContext;
import app.runtime.TransportHandle;
import app.runtime.TransportRegistry;
import app.status.StreamStatus;
import app.support.PendingTask;
import app.support.VideoSpecBuilder;
import app.text.TextHolder;
import app.transport.SendTask;
import app.util.DisplayUtils;
import app.video.CaptureDefaults;
import app.video.FallbackRule;
import app.video.MediaSpecs;
import app.video.VideoCaptureUseCase;
import app.video.VideoQuality;
import app.video.VideoRecorder;
import app.video.VideoSpec;
import app.views.ViewRef;

import eu.dalvifen.hockey.MoreDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

// Runs one of several small tasks, chosen by kind.
public final class CancelTimerTask implements Runnable {
    /**
     * Selects the branch of run(); 0 to 28 have their own branches and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its required type depends entirely on kind.
     */
    public final Object target;
    /**
     * Second input of the branch, such as a list, file, future, completer, status or format; kind
     * 5 is the only branch that checks it for null.
     */
    public final Object payload;

    /**
     * Parameters come in the order target, kind, payload, unlike the field order; the kind-22
     * branch builds its follow-up as (callback, 23, mediaFormat).
     */
    public CancelTimerTask(final Object target, final int kind, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every branch ends with its own return, so no case falls through into the next one.
        switch (this.kind) {
            // Converts the stored entry list into FavInfo values and posts the result to
            // favoritesState.
            case 0:
                ((FavViewModel) this.target).favoritesState.postValue(FavInfo.fromEntries((List) this.payload));
                return;
            case 1: {
                final HttpRequest httpRequest = (HttpRequest) this.target;
                // The list is converted only while the store's folder exists; otherwise the
                // payload is dropped.
                if (httpRequest.directory.exists()) {
                    httpRequest.liveData.postValue(httpRequest.convert((List) this.payload));
                }
                return;
            }
            case 2: {
                final String s = (String) this.payload;
                final CameraPreview cameraController = (CameraPreview) this.target;
                try {
                    // Opens the camera whose id is the payload string; startTask receives the
                    // device callbacks on backgroundHandler's thread. A SecurityException is
                    // logged with its message, other failures with a fixed text, and neither is
                    // rethrown.
                    cameraController.cameraManager.openCamera(s, cameraController.startTask, cameraController.backgroundHandler);
                }
                catch (SecurityException ex) {
                    CameraPreview.logError("cameraOpen SecurityException " + ex.getMessage());
                    ex.printStackTrace();
                }
                catch (Exception ex2) {
                    CameraPreview.logError("cameraOpen");
                    ex2.printStackTrace();
                }
                return;
            }
            case 3: {
                // The payload is the CameraProvider future; PreviewManager registers this task as
                // that future's listener, so get() below runs after the future has completed.
                final Future future = (ListenableResult) this.payload;
                final SymbolRepository repository = (SymbolRepository) this.target;
                final LensSelector selectCamera = repository.selectCamera(false);
                // Qualities in order of preference: preferred, then fallback, then last resort,
                // combined with FallbackRule.DEFAULT.
                final Callback spec = Callback.ofQualities(Arrays.asList(new VideoQuality[]{VideoQuality.PREFERRED, VideoQuality.FALLBACK, VideoQuality.LAST_RESORT}), FallbackRule.DEFAULT);
                final Mapper encoderFactory = VideoRecorder.ENCODER_FACTORY;
                final HttpRequest builder = MediaSpecs.builder();
                final VideoSpec videoSpec = (VideoSpec) builder.data;
                // The builder has to carry a default video spec, since its quality, frame rate,
                // bit rate and aspect ratio are copied into the new spec.
                if (videoSpec == null) {
                    throw new IllegalStateException("Property \"videoSpec\" has not been set");
                }
                final VideoSpecBuilder specBuilder = new VideoSpecBuilder();
                specBuilder.quality = videoSpec.quality;
                specBuilder.frameRate = videoSpec.frameRate;
                specBuilder.bitRate = videoSpec.bitRate;
                specBuilder.aspectRatio = videoSpec.aspectRatio;
                // Replaces the quality copied two lines above with the quality list built for this
                // capture.
                specBuilder.quality = spec;
                builder.data = specBuilder.build();
                final VideoRecorder recorder = new VideoRecorder(builder.build(), encoderFactory, encoderFactory);
                final CaptureDefaults defaults = VideoCaptureUseCase.DEFAULTS;
                final VideoCaptureBuilder captureBuilder = new VideoCaptureBuilder(recorder);
                final CaptureType captureType = CaptureType.VIDEO_CAPTURE;
                final ConfigOption option = UseCaseOptions.CAPTURE_TYPE;
                final MutableOptions options = captureBuilder.config;
                // Marks the options as video capture before they are frozen into the immutable
                // copy that the use case is built from.
                options.insert(option, captureType);
                repository.cameraLiveData = new VideoCaptureUseCase(new VideoCaptureOptions(ImmutableOptions.copyOf(options)));
                try {
                    final CameraProvider provider = (CameraProvider) future.get();
                    // unbindAll runs before bind, so earlier use cases are detached and only this
                    // video capture is bound to the lifecycle owner held in repository.executor.
                    provider.unbindAll();
                    provider.bind((androidx.lifecycle.LifecycleOwner) repository.executor, selectCamera, (VideoCaptureUseCase) repository.cameraLiveData);
                }
                catch (Exception ex) {
                    // A failure from get() or from binding is only logged; cameraLiveData still
                    // holds the new use case, left unbound.
                    Logger.log("Preview loadPreview " + ex.getMessage());
                }
                return;
            }
            case 4:
                Cloud.upload(((FavoritesViewModel) this.target).callback, (ActionRunner) this.payload);
                return;
            case 5: {
                ((CountDownTimer) this.target).cancel();
                final String s = (String) this.payload;
                if (s != null) {
                    Logger.log("VMPlay timerStop ".concat(s));
                }
                return;
            }
            case 6: {
                final PreviewViewModel previewViewModel = (PreviewViewModel) this.target;
                // The old watch is stopped and dropped before the result is posted, so no further
                // events arrive from it.
                final FileObserver observer = previewViewModel.observer;
                if (observer != null) {
                    observer.stopWatching();
                    previewViewModel.observer = null;
                }
                final File file = (File) this.payload;
                // Posts a FileUri for an existing file, or null when the file is gone.
                if (file.exists()) {
                    previewViewModel.items.postValue(new FileUri(file));
                }
                else {
                    previewViewModel.items.postValue(null);
                }
                return;
            }
            case 7: {
                final ViewModelFactory uploadViewModel = (ViewModelFactory) this.target;
                final SymbolRepository repository = uploadViewModel.repository;
                // The payload is the set of keys to look up; the matching entries are converted to
                // cards, and when conversion returns null nothing is queued or deleted.
                final Set set = (Set) this.payload;
                final ArrayList symbols = repository.findSymbols(set);
                final SymbolRepository repository2 = uploadViewModel.repository;
                final ArrayList symbols2 = repository2.findSymbols(set);
                final ArrayList cards = ((HttpRequest) repository2.appContext).convert(symbols2);
                if (cards != null) {
                    // Each found entry is queued on the database executor as a kind-1
                    // DatabaseTask, and afterwards each card's primary and secondary files are
                    // deleted where present.
                    for (final SymbolEntry symbolEntry : (ArrayList<SymbolEntry>) symbols) {
                        MoreDatabase.databaseExecutor.execute(new DatabaseTask(repository2, symbolEntry, 1));
                    }
                    for (final Card card : (ArrayList<Card>) cards) {
                        final HttpRequest file = card.file;
                        File primaryFile;
                        // A card without a file holder has neither file, so both stay null and
                        // nothing is deleted for it.
                        if (file == null) {
                            primaryFile = null;
                        }
                        else {
                            primaryFile = (File) file.primary;
                        }
                        File secondaryFile;
                        if (file == null) {
                            secondaryFile = null;
                        }
                        else {
                            secondaryFile = (File) file.secondary;
                        }
                        if (primaryFile != null) {
                            FileHelper.delete(primaryFile);
                        }
                        if (secondaryFile != null) {
                            FileHelper.delete(secondaryFile);
                        }
                    }
                }
                return;
            }
            case 8: {
                final FavViewModel favViewModel = (FavViewModel) this.target;
                final PermissionHelper repository = favViewModel.favDao;
                // Reads every FavEntity row synchronously on the calling thread; the query takes
                // no bind arguments, hence the count of 0.
                final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FavEntity", 0);
                final RoomDatabase database = (RoomDatabase) repository.activity;
                // Room's check that no suspending transaction is open on this thread, made before
                // the cursor is opened.
                database.assertNotSuspendingTransaction();
                final Cursor cursor = DBUtil.query(database, query);
                final ArrayList<FavEntity> list;
                try {
                    // Each lookup throws if the column is missing; a null json cell becomes a null
                    // string in the entity.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
                    list = new ArrayList<FavEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new FavEntity(cursor.getLong(idIndex), cursor.isNull(jsonIndex) ? null : cursor.getString(jsonIndex)));
                    }
                } finally {
                    // The cursor is closed and the pooled query released even when reading a row
                    // throws.
                    cursor.close();
                    query.release();
                }
                for (final FavEntity entity : list) {
                    // Each row is converted on its own, so the first element of the one-element
                    // result is that row's FavInfo.
                    final FavInfo info = (FavInfo) FavInfo.fromEntries(Collections.singletonList(entity)).iterator().next();
                    final List items = info.items;
                    // The payload is the tag to strip; only rows for which removeTagFromAll
                    // returns true are written back, each through a kind-2 ActionRunnable on the
                    // database executor.
                    if (Shift.removeTagFromAll((String) this.payload, items)) {
                        final FavEntity entry = info.toEntry();
                        MoreDatabase.databaseExecutor.execute(new ActionRunnable(favViewModel, entry, 2));
                    }
                }
                return;
            }
            case 9:
                // Kinds 9 and 10 both hand the changed file to the same RecordViewModel handler,
                // taking the owner from two different observer types.
                RecordViewModel.onFileChanged(((FileCreateObserver) this.target).owner, (File) this.payload);
                return;
            case 10:
                RecordViewModel.onFileChanged(((DirWatchObserver) this.target).owner, (File) this.payload);
                return;
            case 11: {
                final Callback callback = (Callback) this.target;
                final Throwable t = (Throwable) this.payload;
                // Every error is logged, but only an AudioSourceException is passed on to the
                // consumer.
                Logger.error("Recorder", "Error occurred after audio source started.", t);
                if (t instanceof AudioSourceException) {
                    ((Consumer) callback.consumer).accept(t);
                }
                return;
            }
            case 12: {
                final AudioStreamSource audioStreamSource = (AudioStreamSource) this.target;
                // States with ordinal 0 or 1 accept a new buffer provider, ordinal 2 throws
                // because the source is released, and any other ordinal does nothing.
                final int index = EnumIndex.ordinal(audioStreamSource.state);
                if (index != 0 && index != 1) {
                    if (index == 2) {
                        throw new AssertionError("AudioSource is released");
                    }
                }
                else {
                    final BufferProvider current = audioStreamSource.bufferProvider;
                    final BufferProvider next = (BufferProvider) this.payload;
                    // The setter is skipped when the same provider is already installed.
                    if (current != next) {
                        audioStreamSource.setBufferProvider(next);
                    }
                }
                return;
            }
            case 13: {
                final Completer completer = (Completer) this.payload;
                final AudioStreamSource audioStreamSource = (AudioStreamSource) this.target;
                try {
                    // In states with ordinal 0 or 1 the provider is detached, both streams
                    // released, the state reset and then set to 3; other states tear nothing down.
                    // The completer is completed in both cases, or failed with whatever the
                    // teardown threw.
                    final int index = EnumIndex.ordinal(audioStreamSource.state);
                    if (index == 0 || index == 1) {
                        audioStreamSource.setBufferProvider(null);
                        audioStreamSource.secondaryStream.release();
                        audioStreamSource.primaryStream.release();
                        audioStreamSource.resetState();
                        audioStreamSource.setState(3);
                    }
                    completer.complete(null);
                }
                catch (Throwable t) {
                    completer.fail(t);
                }
                return;
            }
            case 14: {
                // Copies the source's current level into the recorder that the payload callback
                // holds as its source.
                final double audioLevel = ((AudioStreamSource) this.target).level;
                ((VideoRecorder) ((Callback) this.payload).source).audioLevel = audioLevel;
                return;
            }
            case 15: {
                final SendTask sendTask = (SendTask) this.target;
                try {
                    final TransportHandle transport = sendTask.transport;
                    // Re-sends with the stored context raised to the highest priority, through the
                    // uploader of the shared registry.
                    final SendPriority highest = SendPriority.HIGHEST;
                    if (transport instanceof TransportHandle) {
                        final SendContext sendContext = transport.context.withPriority(highest);
                        TransportRegistry.getInstance().uploader.upload(sendContext, 1);
                    }
                    else {
                        final String tag = Logger.tag("ForcedSender");
                        // 5 is Log.WARN, matching the Log.w call below, so the message is built
                        // only when that level is enabled.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `" + transport + "`.");
                        }
                    }
                }
                catch (SQLException ignored) {}
                ((CountDownLatch) this.payload).countDown();
                return;
            }
            case 16:
                ((AudioSourceOwner) this.target).pendingCompleters.remove((Completer) this.payload);
                return;
            case 17:
                ((AudioSourceOwner) this.target).listeners.remove((BufferCallback) this.payload);
                return;
            case 18:
                ((StatusObserver) ((Map.Entry) this.target).getKey()).onUpdate((StreamStatus) this.payload);
                return;
            case 19: {
                // Unregisters the payload observer from the provider's observer map.
                final Map map = ((BufferProvider) this.target).observers;
                final StatusObserver observer = (StatusObserver) this.payload;
                map.remove(observer);
                return;
            }
            case 20:
                ((StatusObserver) this.target).onUpdate((StreamStatus) this.payload);
                return;
            case 21: {
                final AudioSourceOwner owner = ((CodecHolder) this.target).owner;
                // A codec error is reported only in states with ordinals 1 to 6; ordinals 0, 7 and
                // 8 ignore it, and any other ordinal throws.
                switch (EnumIndex.ordinal(owner.state)) {
                    case 0:
                    case 7:
                    case 8:
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6: {
                        final MediaCodec.CodecException ex = (MediaCodec.CodecException) this.payload;
                        owner.handleError(1, ex.getMessage(), ex);
                        break;
                    }
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(DisplayUtils.stateName(owner.state)));
                }
                return;
            }
            case 22: {
                final CodecHolder codecHolder = (CodecHolder) this.target;
                final MediaFormat mediaFormat = (MediaFormat) this.payload;
                // Once the codec holder is reset, a late format change is only logged and not
                // forwarded.
                if (codecHolder.reset) {
                    Logger.warn(codecHolder.owner.tag, "Receives onOutputFormatChanged after codec is reset.");
                }
                else {
                    // Same state gate as kind 21: ordinals 1 to 6 forward the format, 0, 7 and 8
                    // drop it, and others throw.
                    switch (EnumIndex.ordinal(codecHolder.owner.state)) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6: {
                            final EncoderCallback callback;
                            final Executor executor;
                            // Callback and executor are read together under the owner's lock so
                            // they form one matching pair; execute is called after the lock is
                            // released.
                            synchronized (codecHolder.owner.lock) {
                                final AudioSourceOwner owner = codecHolder.owner;
                                callback = owner.callback;
                                executor = owner.callbackExecutor;
                            }
                            try {
                                // Forwards the format as a kind-23 task, which wraps it in a
                                // kind-27 KindCallback for the encoder callback; a rejecting
                                // executor only leads to a log entry.
                                executor.execute(new CancelTimerTask(callback, 23, mediaFormat));
                            }
                            catch (RejectedExecutionException ex) {
                                Logger.error(codecHolder.owner.tag, "Unable to post to the supplied executor.", ex);
                            }
                            break;
                        }
                        default:
                            throw new IllegalStateException("Unknown state: ".concat(DisplayUtils.stateName(codecHolder.owner.state)));
                    }
                }
                return;
            }
            case 23: {
                final KindCallback formatCallback = new KindCallback(27, (MediaFormat) this.payload);
                ((EncoderCallback) this.target).dispatch(formatCallback);
                return;
            }
            case 24:
                ((EncoderCallback) this.target).deliverBuffer((EncodedBuffer) this.payload);
                return;
            case 25:
                ((SurfaceListener) this.target).onSurfaceReady((Surface) this.payload);
                return;
            case 26: {
                final ComponentActivity activity = (ComponentActivity) this.target;
                final OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.payload;
                // Adds a DispatcherObserver, built from the dispatcher and the activity, to the
                // activity's lifecycle registry.
                activity.lifecycleRegistry.addObserver(new DispatcherObserver(dispatcher, 0, activity));
                return;
            }
            case 27:
                ((PreviewView) ((ViewRef) this.target).view).d0_3.i((PreviewRequest) this.payload);
                return;
            case 28: {
                final SurfaceHandler handler = (SurfaceHandler) this.target;
                final PreviewRequest request = handler.request;
                // The request is cleared only when it is the very object in the payload, so a
                // newer request stays in place; any pending task is cancelled either way.
                if (request != null && request == (PreviewRequest) this.payload) {
                    handler.request = null;
                    handler.requestInfo = null;
                }
                final PendingTask pendingTask = handler.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                    handler.pendingTask = null;
                }
                return;
            }
            default: {
                // Any unlisted kind lands here and expects a TextHolder payload and a
                // SoundPoolManager target.
                final String text = ((TextHolder) this.payload).text;
                ((SoundPoolManager) this.target).play(text);
                return;
            }
        }
    }
}
