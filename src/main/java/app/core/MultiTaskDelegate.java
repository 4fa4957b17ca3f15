/*
 * Implements many single-method callback interfaces in one final class. Each instance holds two
 * captured objects, secondary and primary, plus an int mode, and it casts those objects to
 * whatever the called method needs. Methods that several interfaces share (a0, g, h, c, d, i)
 * switch on mode; all other methods ignore it. The instance keeps no mutable state of its own, so
 * every effect lands on the captured objects, for example the database, the FavoritesViewModel or
 * the analytics target. Within the file, b() stores pending formats in target.o, p and q, and m()
 * later uses them up. processFavoriteSnapshot depends on processData to turn a snapshot into a
 * FavInfo. j() and buildExtractors share one code path.
 */
package app.core;

import A.L_2;
import A.V_2;
import A.c0_2;
import A.g0_2;
import A.u_2;
import A.w_2;

import C.s0_2;

import app.audio.AudioUtils;
import app.camera.EventCallback;
import app.camera.FailedUploadHandler;
import app.camera.FavInfo;
import app.camera.FavoritesViewModel;
import app.camera.GameType;
import app.camera.InterstitialMode;
import app.camera.LabeledItem;
import app.camera.Processor;
import app.camera.ResultCallback;
import app.camera.Shift;
import app.camera.SoundFile;
import app.camera.TimeLimit;
import app.camera.UploadSuccessHandler;

import android.animation.Animator;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import util.ViewModelKeys;
import app.json.FavJson;

// One callback object for several interfaces; the mode picks the behaviour for the two captured values.
public final class MultiTaskDelegate implements i0.j_2, C.V_2, P3.a_2, M4.e_2, B5.a_2, ResultCallback, EventCallback,
        A0.c_2, h1.k_2, h1.j_2, q3.b_2, p3.h_2, H.a_2, D1.r_2, y1.m_2 {

    /**
     * Second captured object. Its runtime type depends on mode and on which interface method is
     * called, so every method casts it before use.
     */
    public final Object secondary;
    /**
     * First captured object. Like secondary, it is cast differently in each branch; for example it
     * is a Context in a0 mode 0 and a Runnable in onResult.
     */
    public final Object primary;
    /**
     * Selects the branch only in methods that switch on it. The other methods ignore it, so a mode
     * number has meaning only together with the method being called.
     */
    public final int mode;

    /**
     * Stores the three values unchecked. If the objects do not match the types the chosen branches
     * cast to, the problem appears only later, as a ClassCastException inside that branch.
     */
    public MultiTaskDelegate(final Object secondary, final int mode, final Object primary) {
        this.mode = mode;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Fixes mode 8 for a0. The provider goes into primary and the config into secondary, which is
     * the reverse of the argument order in the three-argument constructor.
     */
    public MultiTaskDelegate(final R.e_2 provider, final w_2 cameraXConfig) {
        this.mode = 8;
        this.primary = provider;
        this.secondary = cameraXConfig;
    }

    /**
     * Returns this whatever the factory is, so chained configuration calls keep working on the
     * same delegate.
     */
    @Override
    public D1.r_2 a(Z1.j_2 factory) {
        return this;
    }

    /**
     * Reads one batch of events from the SQLiteDatabase passed as source. Events at prioritySpec's
     * own priority come first, then events at the other priorities fill any room left under
     * config.b. Metadata rows from event_metadata are then merged into each event, and the list
     * keeps its order.
     */
    @Override
    public Object apply_2(final Object source) {
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) source;
        p3.j_2 eventStore = (p3.j_2) this.secondary;
        p3.a_2 config = eventStore.T;
        int maxBatchSize = config.b;
        i3.i prioritySpec = (i3.i) this.primary;
        // The first query asks eventStore.o for at most config.b events at the priority
        // prioritySpec already carries.
        ArrayList<p3.b_2> result = eventStore.o(sqLiteDatabase, prioritySpec, maxBatchSize);

        // The other priorities are visited in f3.d_2.values() order, and each is asked only for
        // the room left. For example, with config.b = 50 and 42 events found so far, the next
        // priority is asked for 8. Once the list holds 50 events, the loop stops.
        for (f3.d_2 priority : f3.d_2.values()) {
            if (priority != prioritySpec.c) {
                // iterate over other priorities
                int batchSpaceLeft = config.b - result.size();
                // Using <= instead of == also stops the loop if an earlier query returned more
                // events than it was asked for.
                if (batchSpaceLeft <= 0) {
                    break;
                }
                ArrayList<p3.b_2> otherPrioritiesEvents = eventStore.o(sqLiteDatabase,
                        prioritySpec.b(priority), batchSpaceLeft);
                result.addAll(otherPrioritiesEvents);
            }
        }

        Map<Long, Set<p3.i>> eventIdsToMetadata = new HashMap<>();
        // The ids are appended as plain numbers, so ids 3, 7 and 9 give event_id IN (3,7,9). When
        // no events were found, the clause is event_id IN (), which SQLite accepts and which
        // matches no rows.
        StringBuilder eventIdsClause = new StringBuilder("event_id IN (");  // comma separated event ids
        for (int index = 0; index < result.size(); index++) {
            eventIdsClause.append(result.get(index).a);
            if (index < result.size() - 1) {
                eventIdsClause.append(',');
            }
        }
        eventIdsClause.append(')');

        // add metadata to events
        Cursor cursor = sqLiteDatabase.query(
                "event_metadata",
                new String[]{"event_id", "name", "value"},
                eventIdsClause.toString(),
                null,
                null,
                null,
                null
        );
        // The finally block closes the cursor even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Rows are grouped by event id. The set for an id is created when the first row
                // for that id arrives, and later rows for the same id add to it.
                Set<p3.i> metadata = eventIdsToMetadata.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet<>();
                    eventIdsToMetadata.put(eventId, metadata);
                }
                metadata.add(new p3.i(
                        cursor.getString(1),
                        cursor.getString(2)
                ));
            }
        } finally {
            cursor.close();
        }

        // Events with no metadata rows are left untouched. The others are replaced in place
        // through ListIterator.set, which keeps both the order and the size of the list.
        ListIterator<p3.b_2> iterator = result.listIterator();
        while (iterator.hasNext()) {
            p3.b_2 event = iterator.next();
            if (!eventIdsToMetadata.containsKey(event.a)) {
                continue;
            }
            // The builder comes from event.c.c(). Each name and value pair is passed to its b
            // method, and h() produces the value that replaces the stored event.
            X4.b_2 eventBuilder = event.c.c();
            long eventId = event.a;
            for (p3.i metadata : eventIdsToMetadata.get(eventId)) {
                eventBuilder.b(metadata.a, metadata.b);
            }
            i3.h_2 eventWithMetadata = eventBuilder.h();
            // The replacement keeps the id and event.b; only the third part changes.
            iterator.set(new p3.b_2(eventId, event.b, eventWithMetadata));
        }
        return result;
    }

    /**
     * Registers work that later completes completer, and returns a descriptive label. The mode
     * decides which kind of work is registered.
     */
    @Override
    public Object a0(i0.i completer) {
        switch (mode) {
            // Mode 0 queues a u_2 task on the executor in cameraX.d. The elapsedRealtime value is
            // read before the task is queued, so the task receives the time at which this call was
            // made.
            case 0: {
                w_2 cameraX = (w_2) this.secondary;
                Executor executor = cameraX.d;
                final long startRealtime = SystemClock.elapsedRealtime();
                executor.execute(new u_2(cameraX, (Context) this.primary, executor, completer, startRealtime, 0));
                return "CameraX initInternal";
            }
            // Mode 2 only puts completer into the AtomicReference held in primary; whoever holds
            // that reference completes it later. The label includes the request's hashCode to tell
            // requests apart.
            case 2: {
                g0_2 surfaceRequest = (g0_2) this.secondary;
                ((AtomicReference) this.primary).set(completer);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            }
            // Mode 8 reads provider.c while holding the lock on provider.a. It wraps provider.c
            // with H.d_2.b, chains L_2(15, cameraXConfig) after it with H.g_2.h, and attaches an
            // H.f that wraps c0_2(completer, 27, cameraXConfig). Both steps run on the direct
            // executor.
            case 8: {
                final R.e_2 provider = (R.e_2) this.primary;
                w_2 cameraXConfig = (w_2) this.secondary;
                synchronized (provider.a) {
                    H.d_2 shutdownFuture = H.d_2.b(provider.c);
                    L_2 initTransform = new L_2(15, cameraXConfig);
                    G.a_2 executor = ViewModelKeys.directExecutor();
                    H.d_2 initFuture = H.g_2.h(shutdownFuture, initTransform, executor);
                    c0_2 callback = new c0_2(completer, 27, cameraXConfig);
                    G.a_2 callbackExecutor = ViewModelKeys.directExecutor();
                    initFuture.a(new H.f(initFuture, 0, callback), callbackExecutor);
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            // Mode 9 stores completer's hashCode in controller.b.g.a under the same key that
            // appears in the label. It then registers streamingListener with controller.b.b. The
            // listener and the B1.J_2 action added to completer share one AtomicBoolean, which
            // starts as false.
            case 9: {
                Integer hashCode = completer.hashCode();
                s0_2 controller = (s0_2) this.primary;
                controller.b.g.a.put("androidx.camera.video.VideoCapture.streamUpdate", hashCode);
                AtomicBoolean completed = new AtomicBoolean(false);
                S.L_2 streamingListener = new S.L_2(completed, completer, controller);
                completer.a(new B1.J_2(completed, controller, streamingListener, 5), ViewModelKeys.directExecutor());
                controller.b.b(streamingListener);
                // %x prints the hash in hex, so a hashCode of 255 gives the suffix [0xff].
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                        completer.hashCode());
            }
            // Every mode not listed above ends up here, and secondary is then cast to c0.q_2.
            default: {
                c0.q_2 textureViewImpl = (c0.q_2) this.secondary;
                logging.Logger.debug("TextureViewImpl", "Surface set on Preview.");
                g0_2 request = textureViewImpl.h;
                G.a_2 executor = ViewModelKeys.directExecutor();
                S.t_2 resultListener = new S.t_2(3, completer);
                Surface surface = (Surface) this.primary;
                // The surface goes to the request on the ViewModelKeys.directExecutor() executor, and the result
                // reaches the completer through S.t_2.
                request.b(surface, executor, resultListener);

                // The label reads textureViewImpl.h again rather than using request, although in
                // this call both refer to the same field.
                return "provideSurface[request=" + textureViewImpl.h + " surface=" + surface + "]";
            }
        }
    }

    /**
     * Ignores mode and does nothing when eventTime.d is null. Otherwise it builds an E5.b_2 from
     * loadData's format, from loadData.d and from the session id that target.b.d returns for the
     * timeline and period. It parks that object in one of target's pending slots, and m() later
     * reads those slots.
     */
    @Override
    public void b(Object listener) {
        m1.i target = (m1.i) listener;
        m1.a_2 eventTime = (m1.a_2) this.secondary;
        if (eventTime.d != null) {
            v1.x_2 loadData = (v1.x_2) this.primary;
            e1.q_2 format = loadData.c;
            v1.B_2 mediaPeriodId = eventTime.d;
            e1.W_2 timeline = eventTime.b;
            String sessionId = target.b.d(timeline, mediaPeriodId);
            int selectionReason = loadData.d;
            E5.b_2 pendingFormat = new E5.b_2(format, selectionReason, sessionId);
            int trackType = loadData.b;
            // The slot is chosen by loadData.b. The values 0 and 2 both fall through to target.o,
            // 1 goes to target.p and 3 goes to target.q. Any other value, such as 5, returns
            // without storing anything.
            if (trackType != 0) {
                if (trackType == 1) {
                    target.p = pendingFormat;
                    return;
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return;
                    }
                    target.q = pendingFormat;
                    return;
                }
            }
            target.o = pendingFormat;
        }
    }

    /**
     * The listener argument is never used. Mode 1 forwards the V_2 in secondary to primary's g,
     * and every other mode forwards the K5.c_2 in secondary instead.
     */
    @Override
    public void g(C.W_2 listener) {
        switch (mode) {
            case 1: {
                V_2 innerListener = (V_2) this.secondary;
                ((C.V_2) this.primary).g(innerListener);
                return;
            }
            default: {
                K5.c_2 innerListener = (K5.c_2) this.secondary;
                ((C.V_2) this.primary).g(innerListener);
                return;
            }
        }
    }

    /**
     * Produces a component from the container. Mode 5 builds a K4.c_2 from the C4.h_2 instance and
     * from two Executors looked up with the M4.q_2 keys in secondary and primary. Mode 6 builds a
     * K5.a_2 from the name in secondary and from the version that primary computes for the
     * application Context.
     */
    @Override
    public Object h(app.core2.SharedHolder componentContainer) {
        switch (mode) {
            case 5:
                return new K4.c_2(
                        (C4.h_2) componentContainer.get(C4.h_2.class),
                        (Executor) componentContainer.get((M4.q_2) this.secondary),
                        (Executor) componentContainer.get((M4.q_2) this.primary)
                        );
            case 6: {
                Context appContext = (Context) componentContainer.get(Context.class);
                String version = ((B2.n_2) this.primary).a(appContext);
                return new K5.a_2((String) this.secondary, version);
            }
            // The default mode delegates to entry.f.h inside a trace section named after
            // secondary. The finally block ends the section even when the factory throws, so
            // beginSection and endSection calls on this thread stay paired.
            default: {
                final String name = (String) this.secondary;
                final M4.c_2 entry = (M4.c_2) this.primary;
                try {
                    Trace.beginSection(name);
                    return entry.f.h(componentContainer);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Mode 7 passes the same provider to secondary first and to primary second, so the two
     * receivers are notified in a fixed order.
     */
    @Override
    public void c(B5.b_2 provider) {
        switch (mode) {
            case 7:
                ((B5.a_2) this.secondary).c(provider);
                ((B5.a_2) this.primary).c(provider);
                return;
            // Every other mode takes the I4.b_2 out of the provider, treats it as a G4.e_2 and
            // hands it a d5.a_2 built from the ExecutorService in secondary and the h5.g_2 in
            // primary.
            default: {
                I4.b_2 analyticsDeferred = (I4.b_2) provider.get();
                d5.a_2 listener = new d5.a_2(
                        (ExecutorService) this.secondary, (h5.g_2) this.primary);
                ((G4.e_2) analyticsDeferred).a(listener);
                return;
            }
        }
    }

    /**
     * The uri and the response headers are ignored, so the result is always the same as
     * buildExtractors().
     */
    @Override
    public D1.o_2[] j(Uri uri, Map responseHeaders) {
        return buildExtractors();
    }

    /**
     * Builds one track-info object per track in group, in index order. Mode 25 creates y1.o_2
     * entries and also works out whether each track suits the viewport size stored in parameters.i
     * and parameters.j. Every other mode creates y1.l_2 entries that carry the language string
     * held in primary.
     */
    @Override
    public y4.Y_2 d(int rendererIndex, e1.X_2 group, int[] supports) {
        switch (mode) {
            case 25: {
                // primary holds one entry per renderer, indexed by rendererIndex.
                int mixedMimeTypeSupport = ((int[]) this.primary)[rendererIndex];
                y1.j_2 parameters = (y1.j_2) this.secondary;
                int viewportWidth = parameters.i;
                int viewportHeight;
                int maxPixelsToRetain;
                // With an unlimited width or height there is no viewport limit, so
                // maxPixelsToRetain stays at Integer.MAX_VALUE and every track will count as
                // suitable.
                if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.j) != Integer.MAX_VALUE) {
                    maxPixelsToRetain = Integer.MAX_VALUE;
                    // Searches for the smallest pixel count among formats that are at least 98% of
                    // the size the viewport allows for their aspect ratio. Formats with an unknown
                    // size (width or height of 0 or less) are skipped.
                    for (int i = 0; i < group.a; i++) {
                        e1.q_2 format = group.d[i];
                        int width = format.r;
                        if (width > 0) {
                            int height = format.s;
                            if (height > 0) {
                                int maxWidth;
                                int maxHeight;
                                // the viewport may be rotated to match the orientation of the video
                                if (parameters.k && (width > height) != (viewportWidth > viewportHeight)) {
                                    maxHeight = viewportWidth;
                                    maxWidth = viewportHeight;
                                } else {
                                    maxWidth = viewportWidth;
                                    maxHeight = viewportHeight;
                                }
                                int scaledWidth = width * maxHeight;
                                int scaledHeight = height * maxWidth;
                                Point maxSize;
                                // Compares the two aspect ratios by cross-multiplying. For a
                                // 1280x720 format in a 1920x1080 viewport, both products are
                                // 1382400, so the width branch is taken and maxSize.x becomes
                                // 1920. Since 1280 is below (int)(1920 * 0.98) = 1881, that format
                                // does not set the limit.
                                if (scaledWidth >= scaledHeight) {
                                    int fittedHeight = h1.w_2.f(scaledHeight, width);
                                    maxSize = new Point(maxWidth, fittedHeight);
                                } else {
                                    int fittedWidth = h1.w_2.f(scaledWidth, height);
                                    maxSize = new Point(fittedWidth, maxHeight);
                                }
                                int formatWidth = format.r;
                                int pixels = formatWidth * height;
                                if (formatWidth >= (int) (maxSize.x * 0.98F) && height >= (int) (maxSize.y * 0.98F)
                                        && pixels < maxPixelsToRetain) {
                                    maxPixelsToRetain = pixels;
                                }
                            }
                        }
                    }
                } else {
                    maxPixelsToRetain = Integer.MAX_VALUE;
                }
                y4.q_2.d(4, "initialCapacity");
                Object[] contents = new Object[4];
                int i = 0;
                int size = 0;
                while (i < group.a) {
                    int pixelCount = group.d[i].b();
                    // A track is suitable when no limit was found, or when its pixel count is
                    // known (not -1) and does not exceed the limit.
                    boolean isSuitableForViewport = maxPixelsToRetain == Integer.MAX_VALUE
                            || pixelCount != -1 && pixelCount <= maxPixelsToRetain;
                    int support = supports[i];
                    y1.o_2 trackInfo = new y1.o_2(rendererIndex, group, i, parameters, support,
                            mixedMimeTypeSupport, isSuitableForViewport);
                    int newSize = size + 1;
                    // Grows the array only when it is full. After growth, contents can be longer
                    // than the number of entries, so size is passed along with it.
                    if (contents.length < newSize) {
                        contents = Arrays.copyOf(contents, y4.A_2.f(contents.length, newSize));
                    } else if (0 != 0) {
                        contents = contents.clone();
                    }
                    contents[size] = trackInfo;
                    i++;
                    size = newSize;
                }
                return y4.G_2.z(size, contents);
            }
            // Every mode other than 25 builds each entry from the same parameters in secondary and
            // the same language in primary, with no viewport check.
            default: {
                y4.E_2 emptyIterator = y4.G_2.R;
                y4.q_2.d(4, "initialCapacity");
                Object[] contents = new Object[4];
                int i = 0;
                int size = 0;
                while (i < group.a) {
                    int support = supports[i];
                    y1.j_2 parameters = (y1.j_2) this.secondary;
                    String language = (String) this.primary;
                    y1.l_2 trackInfo = new y1.l_2(rendererIndex, group, i, parameters, support, language);
                    int newSize = size + 1;
                    if (contents.length < newSize) {
                        contents = Arrays.copyOf(contents, y4.A_2.f(contents.length, newSize));
                    } else if (0 != 0) {
                        contents = contents.clone();
                    }
                    contents[size] = trackInfo;
                    i++;
                    size = newSize;
                }
                return y4.G_2.z(size, contents);
            }
        }
    }

    /**
     * Handles the result of a name lookup for the favorites loader held in secondary. An error
     * resets the loader and sets progress 2132017174. A null or empty id resets it and sets
     * 2132017173. A usable id marks queryName as done and attaches a listener for that id.
     */
    @Override
    public void onEvent(String name, String id, String error) {
        FavoritesViewModel loader = (FavoritesViewModel) this.secondary;
        if (error != null) {
            logging.Logger.logf("VMFavInfo download error (name, id, error) = ('%s', '%s', %s)", name, id, error);
            loader.reset();
            loader.setProgress(2132017174);
        } else if (TextUtils.isEmpty(id)) {
            loader.reset();
            loader.setProgress(2132017173);
        } else {
            logging.Logger.logf("VMFavInfo download %s %s", id, name);
            loader.itemProgress.put("queryName", 1.0F);
            loader.postProgress();
            // The listener wraps the MultiTaskDelegate held in primary, together with mode 7 and
            // the id, and is attached to the hockey/id database path.
            app.shared.TaskHandler snapshotListener = new app.shared.TaskHandler((MultiTaskDelegate) this.primary, 7, id);
            c5.f.a().b().S("hockey").S(id).p(snapshotListener);
            if (!TextUtils.isEmpty(id)) {
                c5.d_2 logRef = c5.f.a().b().S("log");
                String logKey = logRef.U().T();
                // The log entry under log/id is written only when the reference returns a non-null
                // key.
                if (logKey != null) {
                    c5.d_2 logEntry = logRef.S(id).S(logKey);
                    logEntry.V(c5.k_2.a, com.google.firebase.database.core.utilities.PriorityUtilities.parsePriority(logEntry.S_3, null), null);
                }
            }
        }
    }

    /**
     * Returns this whatever the flag is, like a(), so chained setup calls return the same
     * delegate.
     */
    @Override
    public D1.r_2 f(boolean enabled) {
        return this;
    }

    /**
     * Runs a database step and returns null. Mode 20 deletes events by id, while every other mode
     * records payload failures for each log source.
     */
    @Override
    public Object i() {
        switch (mode) {
            case 20: {
                p3.j_2 eventStore = (p3.j_2) ((o3.h_2) this.secondary).c;
                Iterable ids = (Iterable) this.primary;
                // An empty iterable issues no statement, so the delete runs only when at least one
                // id is present.
                if (ids.iterator().hasNext()) {
                    String rawQuery = "DELETE FROM events WHERE _id in " + p3.j_2.u(ids);
                    eventStore.a().compileStatement(rawQuery).execute();
                }
                return null;
            }
            // Each map entry is a log source name paired with an Integer count. The count is
            // widened to long and recorded through uploader.i with the reason
            // l3.c_2.INVALID_PAYLOD.
            default: {
                o3.h_2 uploader = (o3.h_2) this.secondary;
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.primary).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    l3.c_2 failureReason = l3.c_2.INVALID_PAYLOD;
                    String logSource = (String) entry.getKey();
                    ((p3.j_2) uploader.i).s(count, failureReason, logSource);
                }
                return null;
            }
        }
    }

    /**
     * Removes the key in primary from cache.b while holding the cache's lock, then returns the
     * same task, so the continuation passes its input through unchanged.
     */
    @Override
    public Object k(P3.i task) {
        I5.k_2 cache = (I5.k_2) this.secondary;
        String key = (String) this.primary;
        synchronized (cache) {
            ((h0.e_2) cache.b).remove(key);
            return task;
        }
    }

    /**
     * Ends the animator before logging. The message is written only when FragmentManager logging
     * is enabled at level 2, which is Log.VERBOSE.
     */
    @Override
    public void l() {
        Y0.d0_2 operation = (Y0.d0_2) this.primary;
        ((Animator) this.secondary).end();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    /**
     * Processes one batch of player event flags for target. It updates sessions first, then
     * reports DRM type, errors, track format changes, network type and playback state. All reports
     * in one call share a single timestamp.
     */
    @Override
    public void m(Object listener, e1.n_2 eventFlags) {
        m1.d_2 source = (m1.d_2) this.secondary;
        e1.Q_2 player = (e1.Q_2) this.primary;
        m1.i target = (m1.i) listener;

        // Copies the per-event m1.a_2 for each flagged id out of source.U into contexts. An id
        // with no entry there gets null.
        SparseArray<m1.a_2> perEventHolders = source.U;
        SparseArray<m1.a_2> contexts = new SparseArray<>(eventFlags.a.size());
        for (int i = 0; i < eventFlags.a.size(); i++) {
            int eventId = eventFlags.a(i);
            m1.a_2 context = perEventHolders.get(eventId);
            contexts.append(eventId, context);
        }

        // With no flags set, the call returns before any session or metrics work.
        if (eventFlags.a.size() == 0) {
            return;
        }

        // Event 0 swaps sessionManager.e to the new timeline while holding the manager's lock. A
        // session is kept only if session.b(previous, current) is true and session.a(context) is
        // false. Each removed session whose e flag is set is passed to sessionManager.d.d, and if
        // it matches sessionManager.f it is first passed to sessionManager.a.
        for (int i = 0; i < eventFlags.a.size(); i++) {
            int eventId = eventFlags.a(i);
            m1.a_2 context = contexts.get(eventId);
            if (eventId == 0) {
                m1.f sessionManager = target.b;
                synchronized (sessionManager) {
                    e1.W_2 previousTimeline = sessionManager.e;
                    sessionManager.e = context.b;
                    Iterator iterator = sessionManager.c.values().iterator();
                    while (iterator.hasNext()) {
                        m1.e_2 session = (m1.e_2) iterator.next();
                        if (session.b(previousTimeline, sessionManager.e) && !session.a(context)) {
                            continue;
                        }
                        iterator.remove();
                        if (session.e) {
                            if (session.a.equals(sessionManager.f)) {
                                sessionManager.a(session);
                            }
                            sessionManager.d.d(context, session.a);
                        }
                    }
                    sessionManager.e(context);
                }
            } else if (eventId == 11) {
                target.b.g(context, target.k);
            } else {
                target.b.f(context);
            }
        }

        // Read once, so the error, format, network and state reports of this call all carry the
        // same time.
        long realtimeMs = SystemClock.elapsedRealtime();

        if (eventFlags.a.get(0)) {
            m1.a_2 timeline = contexts.get(0);
            if (target.j != null) {
                target.c(timeline.b, timeline.d);
            }
        }

        // Looks for the first selected track (trackGroup.e[i]) whose format has non-null p. The
        // labeled break leaves both loops as soon as one is found. If none is found, nothing is
        // reported.
        if (eventFlags.a.get(2) && target.j != null) {
            y4.E_2 groups = ((l1.A_2) player).P().a.listIterator(0);
            e1.l_2 drmInitData;
            search:
            while (true) {
                if (!groups.hasNext()) {
                    drmInitData = null;
                    break;
                }
                e1.c0_2 trackGroup = (e1.c0_2) groups.next();
                for (int i = 0; i < trackGroup.a; i++) {
                    if (trackGroup.e[i]) {
                        drmInitData = trackGroup.b.d[i].p;
                        if (drmInitData != null) {
                            break search;
                        }
                    }
                }
            }
            if (drmInitData != null) {
                PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) target.j;
                // the first known scheme decides the DRM type
                int drmType = 1;
                for (int i = 0; i < drmInitData.T; i++) {
                    UUID schemeUuid = drmInitData.Q[i].R;
                    if (schemeUuid.equals(e1.g_2.d)) {
                        drmType = 3;
                        break;
                    } else if (schemeUuid.equals(e1.g_2.e)) {
                        drmType = 2;
                        break;
                    } else if (schemeUuid.equals(e1.g_2.c)) {
                        drmType = 6;
                        break;
                    }
                }
                m1.g_2.r(builder, drmType);
            }
        }

        if (eventFlags.a.get(1011)) {
            target.z++;
        }

        // A pending error in target.n is mapped to a code and sub-code pair in E0.s_2, reported
        // once and then cleared. target.A is also set.
        e1.K_2 error = target.n;
        if (error != null) {
            boolean isManifestError = target.v == 4;
            int errorCode = error.Q;
            E0.s_2 errorInfo;
            // Error code 1001 maps to (20, 0) whatever its cause.
            if (errorCode == 1001) {
                errorInfo = new E0.s_2(20, 0);
            } else {
                boolean isRendererError;
                int formatSupport;
                // Only l1.k_2 errors supply a renderer flag (S equal to 1) and a format support
                // value. All other errors count as non-renderer errors with support 0.
                if (error instanceof l1.k_2) {
                    l1.k_2 exoError = (l1.k_2) error;
                    isRendererError = exoError.S == 1;
                    formatSupport = exoError.W;
                } else {
                    isRendererError = false;
                    formatSupport = 0;
                }
                Throwable cause = error.getCause();

                // IOException causes are checked in a fixed order. j1.w_2 gives 5 with its T
                // value. j1.v_2 and e1.J_2 give 10 when target.v is 4, otherwise 11. j1.u_2 and
                // j1.C_2 go through the connectivity checks. Anything else is matched by error
                // code and then by cause type.
                if (cause instanceof IOException) {
                    if (cause instanceof j1.w_2) {
                        j1.w_2 httpError = (j1.w_2) cause;
                        errorInfo = new E0.s_2(5, httpError.T);
                    } else if (!(cause instanceof j1.v_2) && !(cause instanceof e1.J_2)) {
                        boolean isHttpError = cause instanceof j1.u_2;
                        if (!isHttpError && !(cause instanceof j1.C_2)) {
                            if (errorCode == 1002) {
                                errorInfo = new E0.s_2(21, 0);
                            } else if (cause instanceof q1.h_2) {
                                Throwable drmCause = cause.getCause();
                                int sdkInt = h1.w_2.a;
                                // Each check on the platform level is written before the
                                // instanceof test for an exception class added at that level, so
                                // those classes are only tested on platforms that have them.
                                if (sdkInt >= 21 && drmCause instanceof MediaDrm.MediaDrmStateException) {
                                    int diagnosticCode = h1.w_2.r(
                                            ((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                    int subError;
                                    // The value from h1.w_2.r becomes the sub-code, and h1.w_2.q's
                                    // result picks the code: 6002 gives 24, 6003 gives 28, 6004
                                    // gives 25, 6005 gives 26, and anything else gives 27.
                                    switch (h1.w_2.q(diagnosticCode)) {
                                        case 6002:
                                            subError = 24;
                                            break;
                                        case 6003:
                                            subError = 28;
                                            break;
                                        case 6004:
                                            subError = 25;
                                            break;
                                        case 6005:
                                            subError = 26;
                                            break;
                                        default:
                                            subError = 27;
                                            break;
                                    }
                                    errorInfo = new E0.s_2(subError, diagnosticCode);
                                } else if (sdkInt >= 23 && drmCause instanceof MediaDrmResetException) {
                                    errorInfo = new E0.s_2(27, 0);
                                } else if (sdkInt >= 18 && drmCause instanceof NotProvisionedException) {
                                    errorInfo = new E0.s_2(24, 0);
                                } else if (sdkInt >= 18 && drmCause instanceof DeniedByServerException) {
                                    errorInfo = new E0.s_2(29, 0);
                                } else if (drmCause instanceof q1.C_2) {
                                    errorInfo = new E0.s_2(23, 0);
                                } else if (drmCause instanceof q1.e_2) {
                                    errorInfo = new E0.s_2(28, 0);
                                } else {
                                    errorInfo = new E0.s_2(30, 0);
                                }
                            } else if (cause instanceof j1.r_2 && cause.getCause() instanceof FileNotFoundException) {
                                Throwable fileCause = cause.getCause().getCause();
                                if (h1.w_2.a >= 21 && fileCause instanceof ErrnoException
                                        && ((ErrnoException) fileCause).errno == OsConstants.EACCES) {
                                    errorInfo = new E0.s_2(32, 0);
                                } else {
                                    errorInfo = new E0.s_2(31, 0);
                                }
                            } else {
                                errorInfo = new E0.s_2(9, 0);
                            }
                        } else if (h1.o_2.e(target.a).f() == 1) {
                            errorInfo = new E0.s_2(3, 0);
                        } else {
                            Throwable networkCause = cause.getCause();
                            if (networkCause instanceof UnknownHostException) {
                                errorInfo = new E0.s_2(6, 0);
                            } else if (networkCause instanceof SocketTimeoutException) {
                                errorInfo = new E0.s_2(7, 0);
                            } else if (isHttpError && ((j1.u_2) cause).S == 1) {
                                errorInfo = new E0.s_2(4, 0);
                            } else {
                                errorInfo = new E0.s_2(8, 0);
                            }
                        }
                    } else {
                        errorInfo = new E0.s_2(isManifestError ? 10 : 11, 0);
                    }
                } else {
                    // Starting at 24 lets case 6002 in the switch below keep 24 with a bare break,
                    // so crypto errors use the same table as the DRM state errors above.
                    int cryptoErrSubCode = 24;
                    // Renderer errors are sorted by format support first: 0 or 1 gives 35, 3 gives
                    // 15 and 2 gives 23. A renderer error with any other support value, such as 4,
                    // falls through to the cause checks.
                    if (isRendererError && (formatSupport == 0 || formatSupport == 1)) {
                        errorInfo = new E0.s_2(35, 0);
                    } else if (isRendererError && formatSupport == 3) {
                        errorInfo = new E0.s_2(15, 0);
                    } else if (isRendererError && formatSupport == 2) {
                        errorInfo = new E0.s_2(23, 0);
                    } else if (cause instanceof s1.p_2) {
                        int decoderErrCode = h1.w_2.r(((s1.p_2) cause).T);
                        errorInfo = new E0.s_2(13, decoderErrCode);
                    } else if (cause instanceof s1.l_2) {
                        int codecErrCode = h1.w_2.r(((s1.l_2) cause).Q);
                        errorInfo = new E0.s_2(14, codecErrCode);
                    } else if (cause instanceof OutOfMemoryError) {
                        errorInfo = new E0.s_2(14, 0);
                    } else if (cause instanceof n1.q_2) {
                        n1.q_2 audioTrackErr = (n1.q_2) cause;
                        errorInfo = new E0.s_2(17, audioTrackErr.Q);
                    } else if (cause instanceof n1.r_2) {
                        n1.r_2 audioTrackWriteErr = (n1.r_2) cause;
                        errorInfo = new E0.s_2(18, audioTrackWriteErr.Q);
                    } else if (h1.w_2.a >= 16 && cause instanceof MediaCodec.CryptoException) {
                        int cryptoErrCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                        switch (h1.w_2.q(cryptoErrCode)) {
                            case 6002:
                                break;
                            case 6003:
                                cryptoErrSubCode = 28;
                                break;
                            case 6004:
                                cryptoErrSubCode = 25;
                                break;
                            case 6005:
                                cryptoErrSubCode = 26;
                                break;
                            default:
                                cryptoErrSubCode = 27;
                                break;
                        }
                        errorInfo = new E0.s_2(cryptoErrSubCode, cryptoErrCode);
                    } else {
                        errorInfo = new E0.s_2(22, 0);
                    }
                }
            }
            // The time is measured from target.d, which the network and state reports also use.
            target.c.reportPlaybackErrorEvent(m1.h_2.g()
                    .setTimeSinceCreatedMillis(realtimeMs - target.d)
                    .setErrorCode(errorInfo.a)
                    .setSubErrorCode(errorInfo.b)
                    .setException(error)
                    .build());
            target.A = true;
            target.n = null;
        }

        // Runs only if the new tracks include at least one video, audio or text track. Each of
        // those three kinds that is now missing but still has a remembered format is cleared and
        // reported through target.e with a null format. The kind numbers passed are 1 for video, 0
        // for audio and 2 for text.
        if (eventFlags.a.get(2)) {
            e1.d0_2 tracks = ((l1.A_2) player).P();
            boolean hasVideo = tracks.b(2);
            boolean hasAudio = tracks.b(1);
            boolean hasText = tracks.b(3);
            if (hasVideo || hasAudio || hasText) {
                if (!hasVideo && !h1.w_2.a(target.r, null)) {
                    int reason = target.r == null ? 1 : 0;
                    target.r = null;
                    target.e(1, realtimeMs, null, reason);
                }
                if (!hasAudio && !h1.w_2.a(target.s, null)) {
                    int reason = target.s == null ? 1 : 0;
                    target.s = null;
                    target.e(0, realtimeMs, null, reason);
                }
                if (!hasText && !h1.w_2.a(target.t, null)) {
                    int reason = target.t == null ? 1 : 0;
                    target.t = null;
                    target.e(2, realtimeMs, null, reason);
                }
            }
        }

        // Uses up the pending video format stored by b(). When the format's height s is -1,
        // target.o is kept, so a later call can try again.
        if (target.a(target.o)) {
            E5.b_2 pendingVideo = target.o;
            e1.q_2 format = (e1.q_2) pendingVideo.S;
            if (format.s != -1) {
                int trackSelectionReason = pendingVideo.Q;
                if (!h1.w_2.a(target.r, format)) {
                    // A first format with reason 0 is reported with reason 1. For example,
                    // target.r null and Q 0 gives 1, while Q 2 gives 2 in every case.
                    int reason = target.r == null && trackSelectionReason == 0 ? 1 : trackSelectionReason;
                    target.r = format;
                    target.e(1, realtimeMs, format, reason);
                }
                target.o = null;
            }
        }

        // Unlike video, pending audio and text formats are used up without a size check, and their
        // slot is cleared even when the format did not change.
        if (target.a(target.p)) {
            E5.b_2 pendingAudio = target.p;
            e1.q_2 format = (e1.q_2) pendingAudio.S;
            int trackSelectionReason = pendingAudio.Q;
            if (!h1.w_2.a(target.s, format)) {
                int reason = target.s == null && trackSelectionReason == 0 ? 1 : trackSelectionReason;
                target.s = format;
                target.e(0, realtimeMs, format, reason);
            }
            target.p = null;
        }

        if (target.a(target.q)) {
            E5.b_2 pendingText = target.q;
            e1.q_2 format = (e1.q_2) pendingText.S;
            int trackSelectionReason = pendingText.Q;
            if (!h1.w_2.a(target.t, format)) {
                int reason = target.t == null && trackSelectionReason == 0 ? 1 : trackSelectionReason;
                target.t = format;
                target.e(2, realtimeMs, format, reason);
            }
            target.q = null;
        }

        // map the connectivity type to the metrics network type
        int networkType;
        switch (h1.o_2.e(target.a).f()) {
            case 0:
                networkType = 0;
                break;
            case 1:
                networkType = 9;
                break;
            case 2:
                networkType = 2;
                break;
            case 3:
                networkType = 4;
                break;
            case 4:
                networkType = 5;
                break;
            case 5:
                networkType = 6;
                break;
            case 7:
                networkType = 3;
                break;
            case 9:
                networkType = 8;
                break;
            case 10:
                networkType = 7;
                break;
            default:
                networkType = 1;
                break;
        }
        if (networkType != target.m) {
            target.m = networkType;
            target.c.reportNetworkEvent(m1.h_2.f()
                    .setNetworkType(networkType)
                    .setTimeSinceCreatedMillis(realtimeMs - target.d)
                    .build());
        }

        // target.u is cleared whenever the playback state is not 2. target.w is cleared when W0.f
        // is null and is set when flag 10 arrives. r0() is called before every read of
        // exoPlayer.W0.
        l1.A_2 exoPlayer = (l1.A_2) player;
        if (exoPlayer.S() != 2) {
            target.u = false;
        }
        exoPlayer.r0();
        if (exoPlayer.W0.f == null) {
            target.w = false;
        } else if (eventFlags.a.get(10)) {
            target.w = true;
        }
        int playerPlaybackState = exoPlayer.S();
        int newState;
        // The state is chosen in order. The u flag gives 5 and the w flag gives 13. Player state 4
        // gives 11. Player state 2 gives 2 unless the previous state was neither 0 nor 2, in which
        // case it gives 7, 10 or 6 depending on R() and W0.m. Player state 3 gives 4, 9 or 3 in
        // the same way. Player state 1 after a start gives 12.
        if (target.u) {
            newState = 5;
        } else if (target.w) {
            newState = 13;
        } else if (playerPlaybackState == 4) {
            newState = 11;
        } else if (playerPlaybackState == 2) {
            int previousState = target.l;
            if (previousState != 0 && previousState != 2) {
                if (!exoPlayer.R()) {
                    newState = 7;
                } else {
                    exoPlayer.r0();
                    if (exoPlayer.W0.m != 0) {
                        newState = 10;
                    } else {
                        newState = 6;
                    }
                }
            } else {
                newState = 2;
            }
        } else if (playerPlaybackState == 3) {
            if (!exoPlayer.R()) {
                newState = 4;
            } else {
                exoPlayer.r0();
                if (exoPlayer.W0.m != 0) {
                    newState = 9;
                } else {
                    newState = 3;
                }
            }
        } else if (playerPlaybackState == 1 && target.l != 0) {
            newState = 12;
        } else {
            newState = target.l;
        }
        // A state event is reported and target.A is set only when the state changes. For example,
        // a previous state of 3 followed by state 2 with R() true and W0.m of 0 gives 6.
        if (target.l != newState) {
            target.l = newState;
            target.A = true;
            target.c.reportPlaybackStateEvent(
                    E0.c_2.g()
                            .setState(target.l)
                            .setTimeSinceCreatedMillis(realtimeMs - target.d)
                            .build());
        }

        // Flag 1028 is handled last, after every report, by passing its context to target.b.b.
        if (eventFlags.a.get(1028)) {
            m1.f sessions = target.b;
            m1.a_2 eventTime = contexts.get(1028);
            sessions.b(eventTime);
        }
    }

    /**
     * A non-null message wins over the success flag: it is logged and sets progress 2132017169.
     * Without a message, success runs the Runnable in primary, and failure sets progress
     * 2132017170.
     */
    @Override
    public void onResult(String callName, String message, boolean success) {
        FavoritesViewModel loader = (FavoritesViewModel) this.secondary;
        if (message != null) {
            logging.Logger.log("VMFavInfo upload error ".concat(message));
            loader.setProgress(2132017169);
        } else if (success) {
            ((Runnable) this.primary).run();
        } else {
            loader.setProgress(2132017170);
        }
    }

    /**
     * Returns a one-element array. If the factory in sourceFactory.c accepts the format, the
     * element is a Z1.h_2 built from that factory's q result. Otherwise it is a K1.a_2 wrapping
     * the format.
     */
    public D1.o_2[] buildExtractors() {
        v1.o_2 sourceFactory = (v1.o_2) this.secondary;
        Z1.j_2 factory = sourceFactory.c;
        e1.q_2 tracksFormat = (e1.q_2) this.primary;

        if (factory.c(tracksFormat)) {
            return new D1.o_2[]{new Z1.h_2(sourceFactory.c.q(tracksFormat), tracksFormat)};
        } else {
            return new D1.o_2[]{new K1.a_2(tracksFormat)};
        }
    }

    /**
     * Turns a fetched favorite snapshot into either a direct publish or a set of remote metadata
     * requests. A null snapshot, or a node with no value, ends at progress 2132017172. A snapshot
     * that processData cannot parse ends at 2132017165.
     */
    public void processFavoriteSnapshot(final String targetName,
                                        final app.shared.TaskHandler snapshot,
                                        final String message) {
        FavoritesViewModel loader = (FavoritesViewModel) this.secondary;
        // An error message ends the method with its own message.
        if (message != null) {
            logging.Logger.logf("VMFavInfo download error '%s' %s", targetName, message);
            loader.reset();
            loader.setProgress(2132017166);
            return;
        }
        if (snapshot != null) {
            p5.m_2 node = (p5.m_2) snapshot.primary;
            if (node.Q.getValue() != null) {
                final FavInfo favorite = processData(snapshot);
                if (favorite == null) {
                    loader.reset();
                    loader.setProgress(2132017165);
                    return;
                }
                HashMap status = loader.itemProgress;
                status.put("querySnap", 1.0F);
                loader.postProgress();
                Set names = Shift.collectUserTags(favorite.items);
                // Remote requests are made only for 1 to 998 tag names. With 0 names or 999 or
                // more, the favorite is published immediately at the bottom of this method.
                if (names.size() >= 1 && names.size() < 999) {
                    // The four maps are cleared before any new request is started, so entries left
                    // over from an earlier snapshot do not mix with the new ones.
                    loader.fileByKey.clear();
                    loader.thumbnailByKey.clear();
                    loader.resultByKey.clear();
                    loader.tempFiles.clear();
                    for (String name : (Set<String>) Shift.collectUserTags(favorite.items)) {
                        // Each name yields one item per value returned by app.util.Kinds.upTo(2). Every item
                        // gets its own remote file, task and progress entry.
                        for (int variant : app.util.Kinds.upTo(2)) {
                            LabeledItem labeledItem = new LabeledItem(variant, targetName, name);
                            // Each request targets the path favorite/targetName/label in the
                            // default storage instance.
                            com.google.firebase.storage.j_2 folder = com.google.firebase.storage.e_2.a().c()
                                    .a("favorite").a(targetName);
                            String fileName = labeledItem.label;
                            com.google.firebase.storage.j_2 remoteFile = folder.a(fileName);

                            // metadata request for the remote file; its task completes the callback below
                            P3.j_2 callback = new P3.j_2();
                            com.google.firebase.storage.g_2 job = new com.google.firebase.storage.g_2();
                            job.R = remoteFile;
                            job.S = callback;
                            Uri fileUri = remoteFile.Q_3;
                            // Builds the bucket root by keeping the file's URI and emptying its
                            // path, then compares the last segments of the two paths (the text
                            // after the final character 47).
                            Uri rootUri = fileUri.buildUpon().path("").build();
                            z3.t_2.a("storageUri cannot be null", rootUri != null);
                            com.google.firebase.storage.e_2 storage = remoteFile.R;
                            z3.t_2.a("FirebaseApp cannot be null", storage != null);
                            String rootName = rootUri.getPath();
                            int rootSlash = rootName.lastIndexOf(47);
                            if (rootSlash != -1) {
                                rootSlash++;
                                rootName = rootName.substring(rootSlash);
                            }
                            String remoteName = fileUri.getPath();
                            int remoteSlash = remoteName.lastIndexOf(47);
                            if (remoteSlash != -1) {
                                remoteSlash++;
                                remoteName = remoteName.substring(remoteSlash);
                            }
                            // When both last segments are equal, the reference is treated as the
                            // bucket root and the request is refused with IllegalArgumentException
                            // before any job is queued.
                            if (rootName.equals(remoteName)) {
                                throw new IllegalArgumentException("getMetadata() is not supported at the root of the bucket.");
                            }
                            Object backoffState = P5.b_2.d;
                            C4.h_2 firebaseApp = storage.a;
                            firebaseApp.b();
                            B5.b_2 authProvider = storage.b;
                            if (authProvider != null) {
                                S4.u_2.z(authProvider.get());
                            }
                            B5.b_2 appCheckProvider = storage.c;
                            // With no app-check provider, appCheck stays null and P5.b_2 receives
                            // null.
                            I4.b_2 appCheck = appCheckProvider != null ? (I4.b_2) appCheckProvider.get() : null;
                            Context appContext = firebaseApp.a;
                            job.U = new P5.b_2(appContext, appCheck);
                            // The job runs on StoragePool.executor and completes callback. Its
                            // task is what loader.uploadTasks tracks and what the two handlers are
                            // attached to.
                            StoragePool.executor.execute(job);
                            HashSet tasks = loader.uploadTasks;
                            P3.s_2 completable = callback.a;
                            tasks.add(completable);
                            // Progress is keyed by file name and starts at 0.0F. The task is added
                            // to loader.uploadTasks before its handlers are attached.
                            status.put(fileName, 0.0F);
                            loader.postProgress();

                            // Both handlers receive the same File from primary, together with the
                            // loader, the task, the label and the favorite.
                            File tempTarget = (File) this.primary;
                            completable.e(new UploadSuccessHandler(loader, completable, labeledItem, favorite, tempTarget));
                            completable.c(new FailedUploadHandler(loader, completable, labeledItem, favorite, tempTarget));
                        }
                    }
                    return;
                }
                // nothing to fetch within the limits: publish the favorite as it is
                loader.callback = favorite;
                favorite.uploaded = true;
                loader.reset();
                loader.errorLive.postValue(favorite);
                return;
            }
        }
        loader.reset();
        loader.setProgress(2132017172);
    }

    /**
     * Builds a FavInfo from a snapshot according to the version that SharedFavVersion.of reports.
     * Versions 2, 3 and 4 are handled, and any other version, or a rejected snapshot, gives null.
     */
    private FavInfo processData(final app.shared.TaskHandler snapshot) {
        FavInfo favorite;
        // Snapshots for which hasEntries() is false give null at once.
        if (!snapshot.hasEntries()) {
            return null;
        }
        int modelVersion = app.json.SharedFavVersion.of(snapshot);
        c5.d_2 favoriteRef = (c5.d_2) snapshot.secondary;
        // Version 2 parses the whole favorite from the JSON string in full. When parsing gives
        // null, the method returns null. Otherwise the favorite gets the reference's T() as its
        // URL and a timestamp of 0.
        if (modelVersion == 2) {
            favorite = FavJson.parse((String) snapshot.child("full").getValueAs(String.class));
            if (favorite != null) {
                favorite.uploadUrl = favoriteRef.T();
                favorite.timestamp = 0L;
            }
        } else if (app.json.SharedFavVersion.of(snapshot) == 3) {
            favorite = new FavInfo();
            Map catalog = AudioUtils.games();
            Integer gameId = (Integer) snapshot.child("game").getValueAs(Integer.class);
            GameType game;
            // Version 3 needs a game id that exists in the catalog. A missing or unknown id
            // rejects the snapshot.
            if (gameId == null || (game = (GameType) catalog.get(gameId)) == null) {
                return null;
            }
            favorite.gameType = game;
            String shiftsJson = (String) snapshot.child("shift").getValueAs(String.class);
            ArrayList shifts = null;
            if (shiftsJson != null) {
                // Any failure while converting or parsing the shift JSON is printed and leaves
                // items null, but the favorite is still returned.
                try {
                    String json = app.json.ShiftJson.asArray(shiftsJson);
                    try (StringReader reader = new StringReader(json);
                         JsonReader jsonReader = new JsonReader(reader)) {
                        shifts = FavJson.parseShifts(jsonReader);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    shifts = null;
                }
            }
            favorite.items = shifts;
            favorite.typeLabel = (String) snapshot.child("type").getValueAs(String.class);
            favorite.title = (String) snapshot.child("name").getValueAs(String.class);
            favorite.subtitle = (String) snapshot.child("note").getValueAs(String.class);
            favorite.uploadUrl = favoriteRef.T();
        } else if (app.json.SharedFavVersion.of(snapshot) == 4) {
            p5.m_2 node = (p5.m_2) snapshot.primary;
            if (node.Q.getValue() == null) {
                logging.Logger.log("Favorite favoriteFirebase error: value");
                return null;
            }
            // Defaults apply only when a child is absent. A present id that is missing from its
            // map gives a null game, interval or time instead.
            GameType defaultGame = GameType.CFGGameFloor_Passer;
            InterstitialMode defaultRate = InterstitialMode.CFGInte2;
            TimeLimit defaultSize = TimeLimit.CFGTime30s;

            // The favorite is rejected if SharedFavChild.isNotWholeNumber is true for any of "game", "interval" or "time".
            if (app.json.SharedFavChild.isNotWholeNumber("game", snapshot) || app.json.SharedFavChild.isNotWholeNumber("interval", snapshot) || app.json.SharedFavChild.isNotWholeNumber("time", snapshot)) {
                return null;
            }

            Map catalog = AudioUtils.games();
            Map rates = AudioUtils.intervalsByCode();
            Map sizes = AudioUtils.times();
            Integer gameId = (Integer) snapshot.child("game").getValueAs(Integer.class);
            GameType game = gameId != null ? (GameType) catalog.get(gameId) : defaultGame;
            Integer rateId = (Integer) snapshot.child("interval").getValueAs(Integer.class);
            InterstitialMode rate = rateId != null ? (InterstitialMode) rates.get(rateId) : defaultRate;
            Integer sizeId = (Integer) snapshot.child("time").getValueAs(Integer.class);
            TimeLimit size = sizeId != null ? (TimeLimit) sizes.get(sizeId) : defaultSize;
            Set passFilter = Collections.emptySet();
            Set symbFilter = Collections.emptySet();

            // The anonymous subclass keeps List<String> in its generic superclass signature, so
            // the list type is still available at run time for getGenericValue.
            Processor processor = new Processor<List<String>>() {};
            List passFocus = (List) snapshot.child("pass").getGenericValue(processor);
            List symbFocus = (List) snapshot.child("symb").getGenericValue(processor);

            // Absent lists leave the filters as immutable empty sets. retainAll on an empty set
            // finds nothing to remove and therefore does not throw.
            if (passFocus != null) {
                passFilter = new HashSet<>(passFocus);
            }
            if (symbFocus != null) {
                symbFilter = new HashSet<>(symbFocus);
            }

            Set validNames = SoundFile.VALID_NAMES;
            // keep only known options
            passFilter.retainAll(validNames);
            symbFilter.retainAll(validNames);

            // Version 4 always produces exactly one Shift, whose period, sound and tags come from
            // the interval, the time and the filtered symb names.
            favorite = new FavInfo();
            Shift remap = new Shift();
            remap.period = rate;
            remap.sound = size;
            remap.tags = symbFilter;
            favorite.items = Collections.singletonList(remap);
            favorite.uploadUrl = favoriteRef.T();
            favorite.title = (String) snapshot.child("name").getValueAs(String.class);
            favorite.subtitle = (String) snapshot.child("note").getValueAs(String.class);
            favorite.typeLabel = (String) snapshot.child("type").getValueAs(String.class);
            favorite.gameType = game;
        } else {
            favorite = null;
        }
        return favorite;
    }

    /**
     * Checks the result of a surface lookup. The mode is ignored, and secondary is used only for
     * the log line. The input list and the list in primary are read by the same index.
     */
    @Override
    public B4.b_2 apply(Object input) {
        List surfaces = (List) input;
        t.d0_2 session = (t.d0_2) this.secondary;
        logging.Logger.debug("SyncCaptureSessionBase", "[" + session + "] getSurface...done");
        H.i result;
        // A null entry fails the session with C.J_2, naming the surface at that index in primary.
        // For example, the list [s0, null, s2] names primary.get(1). This check runs before the
        // empty check, and an empty list cannot match it anyway.
        if (surfaces.contains(null)) {
            int closedIndex = surfaces.indexOf(null);
            C.K_2 closedSurface = (C.K_2) ((List) this.primary).get(closedIndex);
            C.J_2 closedException = new C.J_2("Surface closed", closedSurface);
            result = new H.i(1, closedException);
        } else if (surfaces.isEmpty()) {
            IllegalArgumentException noSurfaces = new IllegalArgumentException("Unable to open capture session without surfaces");
            result = new H.i(1, noSurfaces);
        } else {
            // When every surface is present, the list is wrapped as the successful result through
            // H.g_2.d.
            result = H.g_2.d(surfaces);
        }
        return result;
    }
}
