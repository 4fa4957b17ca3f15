/*
 * Packs several unrelated background jobs into one Runnable: the int kind picks a branch in run,
 * and the four Object slots are cast to whatever that branch needs. The branches finish a worker
 * initialisation through a completer, load sounds into a sound pool, resolve and import favourite
 * symbol files, build a card map for playback, release a preview surface, schedule a transport
 * event, release a capture session, forward capture callbacks and deliver a listener event. Every
 * branch returns straight after its work, and a kind with no case of its own falls to the
 * listener-event branch.
 */
package app.worker;

import app.actions.ActionTask;
import app.async.AsyncResult;
import app.camera.Card;
import app.camera.HttpRequest;
import app.camera.FavoritesViewModel;
import app.camera.FilePair;
import app.camera.LabeledItem;
import app.camera.DatabaseTask;
import app.camera.Shift;
import app.camera.SoundFile;
import app.camera.SoundPoolManager;
import app.camera.SymbolEntry;
import app.camera.SymbolInfo;
import app.camera.SymbolRepository;
import app.camera.ViewModelFactory;
import app.capture.CaptureCallbackWrapper;
import app.capture.CaptureCamera;
import app.capture.CaptureSession;
import app.compat.ExecutorCompat;
import app.concurrent.Completer;
import app.core.PendingSurface;
import app.core.Request;
import app.core.RunnableTask;
import app.dispatch.ListenerEntry;
import app.display.DisplayUtils;
import app.events.EventData;
import app.events.EventInfo;
import app.events.EventListener;
import app.files.FileHelper;
import app.futures.CombinedFuture;
import app.futures.FutureUtils;
import app.shared.TaskHandler;
import app.preview.TexturePreview;
import app.scheduling.ExecutorProvider;
import app.surface.SharedSurface;
import app.tasks.DispatchTask;
import app.threading.ListenerExecutor;
import app.transport.backend.Backend;
import app.transport.callback.ScheduleCallback;
import app.transport.event.EventContext;
import app.transport.event.EventRecord;
import app.transport.impl.DefaultBackend;
import app.transport.scheduling.EventScheduler;
import app.transport.store.LocalEventStore;
import app.transport.sync.TransactionGuard;
import app.ui.MessageTask;

import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import eu.dalvifen.hockey.Ap;
import eu.dalvifen.hockey.MoreDatabase;
import eu.dalvifen.hockey.VCFavInfo;
import eu.dalvifen.hockey.VCPlay;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import androidx.room.util.DBUtil;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run; values 0 to 10 have their own case, and every other value is
     * treated as a listener event.
     */
    public final int kind;
    /**
     * These four slots have no fixed meaning: each branch casts them to its own types, so a caller
     * must pass objects that match the kind or run throws ClassCastException.
     */
    public final Object target;
    public final Object context;
    public final Object extra;
    public final Object callback;

    public BackgroundTask(Object target, Object context, Object extra, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Worker worker = (Worker) target;
                Request request = (Request) context;
                Callback dataSourceCallback = (Callback) extra;
                Completer completer = (Completer) callback;

                worker.getClass();
                // Only a RuntimeException is handed to the completer; an Error would leave the
                // completer unset and escape run.
                try {
                    worker.dispatcher.initialize(request, dataSourceCallback);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            }

            case 1: {
                SoundPoolManager manager = (SoundPoolManager) target;
                manager.getClass();
                Context appContext = (Context) context;
                // The screen size is computed once and then used to pick the resource variant of
                // each built-in sound.
                int screenSize = DisplayUtils.screenSize(appContext);
                Set<String> names = (Set<String>) extra;
                for (String name : names) {
                    // A name found in the card map loads from the card's file; otherwise it must
                    // be a registered built-in sound.
                    Card card = (Card) ((Map) callback).get(name);
                    int load = 0;
                    if (card != null) {
                        HttpRequest audio = card.file;
                        File file = null;
                        if (audio != null) {
                            file = (File) audio.primary;
                        }
                        // A missing card file is reported through onSoundLoaded with true and the
                        // name is skipped, so nothing is added to loadingNames for it.
                        if (file == null || !file.exists()) {
                            logging.Logger.warn("AudioPool load error file " + file);
                            manager.onSoundLoaded(name, true);
                            continue;
                        } else {
                            String path = file.getPath();
                            load = manager.soundPool.load(path, 1);
                        }
                    } else {
                        SoundFile soundFile = (SoundFile) SoundFile.REGISTRY.get(name);
                        if (soundFile == null) {
                            logging.Logger.warn("AudioPool load error " + name);
                            manager.onSoundLoaded(name, true);
                            continue;
                        } else {
                            int resId = soundFile.resource.getIdAt(screenSize);
                            load = manager.soundPool.load(appContext, resId, 1);
                        }
                    }
                    // Records the id returned by load against the name, for both the file path and
                    // the resource path.
                    manager.loadingNames.put(load, name);
                }
                return;
            }

            case 2: {
                ViewModelFactory factory = (ViewModelFactory) context;
                Set<String> keys = (Set<String>) extra;
                // Builds one SymbolInfo per found entry, keyed by its id, then resolves those
                // entries to file pairs under the given directory.
                List<SymbolEntry> symbols = factory.repository.findSymbols(keys);
                Map<String, SymbolInfo> infoMap = new HashMap<String, SymbolInfo>(symbols.size());
                for (SymbolEntry symbolEntry : symbols) {
                    infoMap.put(symbolEntry.id, new SymbolInfo(symbolEntry.id, symbolEntry.audio, symbolEntry.image));
                }
                Map<String, FilePair> pairMap = FavoritesViewModel.resolveFiles((File) callback,
                    infoMap);
                Collection<FilePair> pairs = pairMap.values();
                for (FilePair filePair : pairs) {
                    File[] files = {filePair.primary, filePair.secondary};
                    // Both files of every pair must exist; at the first missing one a message task
                    // is posted to the main looper and run returns, so load is never called. With
                    // two pairs where the second pair lacks its second file, the message is posted
                    // and nothing is loaded.
                    for (int i = 0; i < 2; i++) {
                        File file = files[i];
                        if (file.exists()) {
                            continue;
                        }
                        MessageTask task = new MessageTask(2132017171, 1, (VCFavInfo) target);
                        new Handler(Looper.getMainLooper()).post(task);
                        return;
                    }
                }
                ((VCFavInfo) target).viewModel.load(null, pairMap);
                return;
            }

            case 3: {
                VCFavInfo favInfo = (VCFavInfo) target;
                FavoritesViewModel model = favInfo.viewModel;
                model.getClass();
                // keyMap holds only the items whose audio and image both have a local path.
                Map<String, SymbolInfo> keyMap = new HashMap<>();
                for (LabeledItem item : model.items) {
                    int audioType = 1;
                    int imageType = 2;
                    String remotePath = item.remotePath;
                    String localAudio = model.getPathFor(audioType, remotePath);
                    String localImage = model.getPathFor(imageType, remotePath);
                    if (localAudio != null && localImage != null) {
                        keyMap.put(remotePath, new SymbolInfo(remotePath,
                            localAudio, localImage));
                    }
                }
                // Remote paths are deduplicated so that each one is queried at most once.
                Set<String> remotePaths = new HashSet<>();
                for (LabeledItem item : model.items) {
                    remotePaths.add(item.remotePath);
                }
                Map<String, String> symbolIdMap = new HashMap<>();
                for (String remotePath : remotePaths) {
                    SymbolInfo info = keyMap.get(remotePath);
                    if (info == null) {
                        continue;
                    }
                    // Looks up an existing UserSymbol whose two stored values match this item's
                    // audio and image values; a null value is bound as SQL NULL, and because NULL
                    // never compares equal in SQL, such an item finds no row.
                    HttpRequest symbolDao = ((MoreDatabase) ((ViewModelFactory) context).repository.database).n();
                    symbolDao.getClass();
                    String sql = "SELECT id FROM UserSymbol WHERE audioMD5 = (?) AND imageMD5 = (?)";
                    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
                    String audioMD5 = info.audioMd5;
                    if (audioMD5 == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, audioMD5);
                    }
                    String imageMD5 = info.imageMd5;
                    if (imageMD5 == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, imageMD5);
                    }
                    RoomDatabase database = (RoomDatabase) symbolDao.roomDatabase;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, statement);
                    String id = null;
                    // Only the first row's id is used; the finally block closes the cursor and
                    // releases the pooled query even when reading throws.
                    try {
                        boolean first = cursor.moveToFirst();
                        if (first) {
                            boolean isNull = cursor.isNull(0);
                            if (!isNull) {
                                id = cursor.getString(0);
                            }
                        }
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                    // Paths with an existing symbol are mapped to that symbol's id; the rest are
                    // treated as new.
                    if (id == null) {
                        continue;
                    }
                    symbolIdMap.put(remotePath, id);
                }
                // Every user tag (built-in sounds keep theirs) gets a new uuid as its id, plus
                // separate random names for its audio and image files.
                Set<String> remoteCopy = Shift.collectUserTags(model.callback.items);
                Map<String, SymbolInfo> dummyMap = new HashMap<>(remoteCopy.size());
                for (String remotePath : remoteCopy) {
                    String uuid = UUID.randomUUID().toString();
                    String localAudio = DisplayUtils.fileName(1,
                        UUID.randomUUID().toString());
                    String localImage = DisplayUtils.fileName(2,
                        UUID.randomUUID().toString());
                    dummyMap.put(remotePath, new SymbolInfo(uuid, localAudio,
                        localImage));
                }
                // New file locations are resolved for the freshly generated names under the
                // directory held in extra.
                Map<String, FilePair> dummyPairs = FavoritesViewModel.resolveFiles(
                    (File) extra, dummyMap);
                // Each shift's tags are rewritten in place: a tag equal to a user path becomes the
                // matched symbol id if one was found, otherwise the newly generated uuid.
                for (Shift shift : (List<Shift>) model.callback.items) {
                    for (Map.Entry<String, SymbolInfo> entry : dummyMap.entrySet()) {
                        String dummyKey = entry.getKey();
                        SymbolInfo dummyInfo = entry.getValue();
                        String realKey = symbolIdMap.get(dummyKey);
                        if (realKey == null) {
                            realKey = dummyInfo.id;
                        }
                        if (shift.tags.remove(dummyKey)) {
                            shift.tags.add(realKey);
                        }
                    }
                }
                // oldFiles is the model's own resultByKey map, so removing keys here changes the
                // model; paths that matched an existing symbol are dropped from all three maps
                // because they need neither a copy nor an insert.
                Map<String, FilePair> oldFiles = model.resultByKey;
                oldFiles.keySet().removeAll(symbolIdMap.keySet());
                dummyPairs.keySet().removeAll(symbolIdMap.keySet());
                dummyMap.keySet().removeAll(symbolIdMap.keySet());
                Set<String> successId = new HashSet<>(oldFiles.size());
                Set<File> oldOrphanFile = new HashSet<>(oldFiles.size());
                Set<File> allFile = new HashSet<>(oldFiles.size() * 2);
                for (String key : oldFiles.keySet()) {
                    FilePair old = oldFiles.get(key);
                    FilePair replacement = dummyPairs.get(key);
                    // A key without both an old and a new pair is skipped and never enters
                    // successId, and that alone makes fullSuccess false.
                    if (old == null || replacement == null) {
                        int mode = Ap.mode;
                        continue;
                    }
                    File[][] swap = {{old.primary, replacement.primary},
                        {old.secondary, replacement.secondary}};
                    successId.add(key);
                    boolean error = false;
                    // Copies the first file and then the second; each old and new file is recorded
                    // before its copy so the cleanup step can find it.
                    for (File[] pair : swap) {
                        File oldFile = pair[0];
                        File newFile = pair[1];
                        oldOrphanFile.add(oldFile);
                        allFile.add(oldFile);
                        allFile.add(newFile);
                        try {
                            FileHelper.copy(oldFile, newFile);
                        } catch (Exception e) {
                            e.printStackTrace();
                            successId.remove(key);
                            error = true;
                            break;
                        }
                    }
                    // A failed copy removes the key from successId and stops the whole loop,
                    // leaving later keys uncopied.
                    if (error) {
                        break;
                    }
                }
                // fullSuccess compares counts: with three keys where one copy fails, successId
                // holds at most two entries and fullSuccess is false.
                boolean fullSuccess = successId.size() == oldFiles.size();
                // After a full success only the old copies are deleted; otherwise every old and
                // new file visited is deleted.
                Set<File> cleanFile = fullSuccess ? oldOrphanFile : allFile;
                for (File file : cleanFile) {
                    FileHelper.delete(file);
                }
                // New symbol rows are written only on full success, one database task per new
                // path, each carrying the new id and values plus the old values when the path had
                // local files.
                if (fullSuccess) {
                    for (Map.Entry<String, SymbolInfo> entry : dummyMap.entrySet()) {
                        String dummyKey = entry.getKey();
                        SymbolInfo dummyInfo = entry.getValue();
                        SymbolInfo oldInfo = keyMap.get(dummyKey);
                        SymbolEntry symbolEntry = oldInfo == null ? new SymbolEntry(dummyInfo.id,
                            dummyInfo.audioMd5, dummyInfo.imageMd5, null, null) : new SymbolEntry(dummyInfo.id,
                            dummyInfo.audioMd5, dummyInfo.imageMd5, oldInfo.audioMd5, oldInfo.imageMd5);
                        SymbolRepository repository = ((ViewModelFactory) context).repository;
                        repository.getClass();
                        MoreDatabase.databaseExecutor.execute(new DatabaseTask(repository, symbolEntry, 0));
                    }
                }
                ((Executor) ((TaskHandler) callback).secondary).execute(new RunnableTask(21, favInfo));
                return;
            }

            case 4: {
                VCPlay play = (VCPlay) target;
                play.playViewModel.getClass();
                SymbolRepository repository = ((ViewModelFactory) extra).repository;
                Set<String> keys = (Set<String>) context;
                List<SymbolEntry> entryList = repository.findSymbols(keys);
                // A null conversion result is treated as no cards.
                List<Card> cards = ((HttpRequest) repository.appContext).convert(entryList);
                if (cards == null) {
                    cards = Collections.emptyList();
                }
                // Cards are keyed by their text, so when two cards share a text only the last one
                // is kept.
                Map<String, Card> productMap = new HashMap<String, Card>(cards.size());
                for (Card card : cards) {
                    productMap.put(card.text, card);
                }
                play.productMap = productMap;
                // The dispatch to the main executor is skipped when the view has no context,
                // although productMap has already been stored.
                if (play.getContext() != null) {
                    ExecutorCompat.mainExecutor(play.getContext()).execute(new DispatchTask(play,
                        keys, (Runnable) callback, 9));
                }
                return;
            }

            case 5: {
                TexturePreview preview = (TexturePreview) target;
                preview.getClass();
                logging.Logger.debug("TextureViewImpl", "Safe to release surface.");
                // The pending action runs and is cleared before the surface is released.
                ActionTask pendingAction = preview.pendingAction;
                if (pendingAction != null) {
                    pendingAction.perform();
                    preview.pendingAction = null;
                }
                Surface surface = (Surface) context;
                surface.release();
                AsyncResult surfaceFuture = (AsyncResult) extra;
                // These preview fields are cleared only if they still point at this surface's
                // future and pending surface, so a newer surface set in the meantime is kept.
                if (preview.surfaceFuture == surfaceFuture) {
                    preview.surfaceFuture = null;
                }
                PendingSurface pendingSurface = (PendingSurface) callback;
                if (preview.pendingSurface == pendingSurface) {
                    preview.pendingSurface = null;
                }
                return;
            }

            case 6: {
                EventScheduler scheduler = (EventScheduler) target;
                EventContext eventContext = (EventContext) context;
                ScheduleCallback scheduleCallback = (ScheduleCallback) extra;
                EventRecord event = (EventRecord) callback;

                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    // An unregistered backend name fails the callback with
                    // IllegalArgumentException and stores nothing.
                    Backend backend = scheduler.backends.get(eventContext.backendName);
                    if (backend == null) {
                        String msg = "Transport backend '" + eventContext.backendName + "' is not registered";
                        logger.warning(msg);
                        scheduleCallback.onSchedule(new IllegalArgumentException(msg));
                    } else {
                        // The decorated event is written through an ActionTask run inside the
                        // store's guard, and the callback receives null only after that call
                        // returns.
                        final EventRecord decorated = ((DefaultBackend) backend).decorate(event);
                        final TransactionGuard store = scheduler.guard;
                        final ActionTask action = new ActionTask(scheduler,
                            eventContext, decorated, 6);
                        ((LocalEventStore) store).runGuarded(action);
                        scheduleCallback.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    scheduleCallback.onSchedule(e);
                }
                return;
            }

            case 7: {
                CaptureCamera camera = (CaptureCamera) target;
                HashSet releasingSessions = camera.releasingSessions;
                CaptureSession session = (CaptureSession) context;
                // The session leaves the releasing set before its release starts.
                releasingSessions.remove(session);
                AsyncResult releaseFuture = camera.releaseSession(session);
                SharedSurface surface = (SharedSurface) extra;
                surface.close();
                // The callback runs on the listener executor once both the session release and the
                // shared surface's termination complete.
                List<AsyncResult> futures = Arrays.asList(releaseFuture,
                    FutureUtils.wrap(surface.termination));
                CombinedFuture combined = FutureUtils.combine(futures);
                ListenerExecutor executor = ExecutorProvider.listenerExecutor();
                combined.addListener((Runnable) callback, executor);
                return;
            }

            case 8: {
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) target;
                // Cases 8 to 10 only forward to the wrapped capture callback, passing on the same
                // session, request and result or failure.
                CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) wrapper.delegate;
                captureCallback.onCaptureCompleted((CameraCaptureSession) context, (CaptureRequest) extra,
                        (TotalCaptureResult) callback);
                return;
            }

            case 9: {
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) target;
                CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) wrapper.delegate;
                captureCallback.onCaptureProgressed((CameraCaptureSession) context, (CaptureRequest) extra,
                        (CaptureResult) callback);
                return;
            }

            case 10: {
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) target;
                CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) wrapper.delegate;
                captureCallback.onCaptureFailed((CameraCaptureSession) context, (CaptureRequest) extra,
                        (CaptureFailure) callback);
                return;
            }

            default: {
                // Any kind above 10 or below 0 lands here and delivers an event to the listener
                // together with the entry's index.
                int index = ((ListenerEntry) target).index;
                ((EventListener) context).onEvent(index, (EventInfo) extra, (EventData) callback);
                return;
            }
        }
    }
}
