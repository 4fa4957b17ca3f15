/*
 * Holds up to five untyped slots whose meaning is fixed by the constructor that fills them, and
 * whose integer kind tells the methods which shape to expect. The camera registry shape (kind 6)
 * guards two maps and a stack of active lifecycle owners under one lock object, and its methods
 * call each other while holding that lock. The dependency shape (kind 5) checks each request
 * against declared key sets before passing it to a delegate container. Other shapes build property
 * objects, lay out timed text, assemble deep-link intents, send a JSON request with retry backoff,
 * or set up capture and metering surfaces; each method reads only the slots its own constructor
 * fills.
 */
package app.core2;

import app.core.ApiException;
import app.core.DeferrableSurfaceHolder;
import app.core.DynamicRange;
import app.core.ImageSurfaceProvider;
import app.core.ImageUtils;
import app.core.RunnableTask;
import app.core.Strings;
import app.core.SurfaceCallback;
import app.core.SurfaceHolder;
import app.core.SurfaceWrapper;

import app.backoff.BackoffState;
import app.backoff.HeartbeatComponent;

import app.camera.CameraConfig;
import app.capture.CameraController;
import app.camera.DeferrableSurface;
import app.camera.FavInfoBinding;
import app.camera.QuirkRegistry;
import app.camera.SurfaceConfig;
import app.camera.SurfaceOutput;
import app.camera.SurfaceProvider;

import app.camerastate.LifecycleCamera;
import app.camerastate.LifecycleCameraKey;
import app.camerastate.LifecycleCameraObserver;

import app.camerax.CameraDefaults;
import app.camerax.DeviceFactory;
import app.camerax.TaskExecutor;

import app.cameraxinfo.CameraInfoProvider;

import app.capture.CameraListener;
import app.capture.OptionUnpacker;
import app.capture.PreviewProcessor;
import app.capture.ResolutionSource;
import app.capture.SurfaceConfigBuilder;
import app.capture.SurfaceReleaser;

import app.concurrent.CameraRunnable;

import app.deeplink.DeepLinkBuilder;

import app.dependency.ComponentDescriptor;
import app.dependency.ComponentFactory;
import app.dependency.Dependency;
import app.dependency.DependencyContainer;
import app.dependency.Deferred;
import app.dependency.FallbackDependency;
import app.dependency.SymbolDao;

import app.events.EventPublisher;

import app.exception.DependencyException;

import app.firebase.FavInfoHolder;
import logging.Logger;
import app.firebase.OptionValues;

import app.futures.Futures;
import app.futures.FutureCallbackTask;

import app.listenable.ListenableFuture;

import app.graphics.PositionedText;
import app.graphics.TextBuilder;

import app.heartbeat.HeartbeatCollector;
import app.heartbeat.HeartbeatSource;
import app.heartbeat.HeartbeatTask;
import app.heartbeat.ProcessingQueue;

import app.keys.KeyGuard;

import app.layout.SharedValueTarget;
import app.sharedvalues.SharedValues;

import app.library.LibraryVersionHolder;

import app.media.AudioProfile;

import app.pending.PendingTask;

import app.provider.Provider;

import app.quirks.SizeQuirks;

import app.resource.ResourceCache;

import app.search.LongArrays;

import app.session.QuirkWatcher;
import app.session.Validator;

import app.sorting.DeferredHolder;
import app.sorting.SortComparator;

import app.state.ControllerState;

import app.strings.TextJoin;

import app.text.MarkerSpan;
import app.text.StyleInfo;
import app.text.TextLayoutEngine;

import app.threading.ThreadCheck;

import app.time.SortedLongIndex;

import app.tasks.ExecutorAdapter;
import app.tasks.ExecutorHandle;
import app.tasks.ExecutorPool;
import app.tasks.Tasks;

import app.usecase.CameraOptions;
import app.usecase.UseCaseException;
import app.usecase.UseCaseGroup;

import app.util.ConnectionPool;

import app.viewmodel.ViewModelKeys;

import app.audio.AudioUtils;
import app.audio.SymbolEntry;

import app.signing.CertificateHash;

import collections.rbtree.BlackNode;
import collections.rbtree.EmptyTree;
import collections.rbtree.LevelIndex;
import collections.rbtree.PersistentTreeMap;
import collections.rbtree.RedBlackNode;
import collections.rbtree.RedNode;
import collections.rbtree.RbTree;
import collections.rbtree.TreeDefaults;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

// Multi-purpose holder; what the five slots hold depends on kind.
public final class SharedHolder implements DependencyContainer, SortedLongIndex {
    /**
     * Set once by each constructor; 0, 1, 3, 4, 5, 6, 9, 12, 13, 14, 15 and 16 come from the
     * dedicated constructors, while the two generic ones take it from the caller. Only toString
     * reads it; every other method assumes the slots already hold the types its constructor
     * stored.
     */
    public final int kind;
    /**
     * In the camera registry this is the lock object every registry method synchronizes on;
     * elsewhere it holds a context, config, engine, list, string, layout or key set depending on
     * kind.
     */
    public Object primary;
    /**
     * Camera registry: map from camera key to LifecycleCamera. Timed text: the sorted array of
     * distinct times read by indexOf, valueAt and size.
     */
    public Object secondary;
    /**
     * Camera registry: map from lifecycle observer to the set of camera keys owned by that
     * observer's lifecycle owner. Deep link: the navigation graph, null until one is supplied.
     */
    public Object tertiary;
    /**
     * Camera registry: stack of lifecycle owners, with the active owner on top. Topic queue: the
     * in-memory deque, also used as its own lock. Tree building: the root node of the chain.
     */
    public Object quaternary;
    /**
     * Tree building: the last node appended, whose left child receives the next one. Dependency
     * container: the delegate container. Camera registry: the last controller state passed to
     * attachUseCases.
     */
    public Object quinary;

    /**
     * Leaves all five slots null; callers fill them directly, as the property builders below
     * expect.
     */
    public SharedHolder(int kind) {
        this.kind = kind;
    }

    public SharedHolder(FrameLayout frameLayout, FrameLayout frameLayout2, View view, View view2, AppCompatTextView appCompatTextView, TextView textView, int kind) {
        this.kind = kind;
        primary = frameLayout2;
        secondary = view;
        tertiary = view2;
        quaternary = appCompatTextView;
        quinary = textView;
    }

    /**
     * Listeners are grouped by the target's value id in the shared values' map, creating the set
     * on the first registration for that id. Each target is wrapped in a WeakReference, so
     * registering does not keep the target reachable; two registrations of the same target add two
     * distinct references, because WeakReference does not override equals.
     */
    public static void registerListener(SharedValueTarget target) {
        SharedValues sharedValues = ConstraintLayout.getSharedValues();
        int valueId = target.valueId;
        HashMap hashMap = sharedValues.listeners;
        HashSet hashSet = (HashSet) hashMap.get(valueId);
        if (hashSet == null) {
            hashSet = new HashSet();
            hashMap.put(valueId, hashSet);
        }
        hashSet.add(new WeakReference(target));
    }

    /**
     * Replaces the whole destination list with a single entry with no arguments. Validation only
     * runs once a graph is present, since findDestination needs a non-null graph; with no graph,
     * the check is put off until createDeepLink.
     */
    public static void resetDestination(SharedHolder sharedHolder, int i) {
        ArrayList arrayList = (ArrayList)sharedHolder.quaternary;
        arrayList.clear();
        arrayList.add(new NavDeepLinkBuilder.DeepLinkDestination(i, null));
        NavGraph navGraph = (NavGraph)sharedHolder.tertiary;
        if (navGraph != null) {
            sharedHolder.validateDestinations();
        }
    }

    /**
     * Builds a persistent red-black tree from the entries of list, looked up in map. The holder
     * keeps a reference to the same list, so sorting it here also orders the entries that
     * appendNode and buildNode read; the caller's list is sorted in place. The loop walks the bits
     * of the level index from high to low. Each step takes pow = 2^index entries off the end, and
     * takes 2*pow when the offset bit is set, appending nodes that chain leftward from the largest
     * keys.
     */
    public static PersistentTreeMap buildTree(List list, Map map, Comparator comparator) {
        SharedHolder profile = new SharedHolder(list, map);
        Collections.sort(list, comparator);
        LevelIndex levelIndex = new LevelIndex(list.size());
        int i = levelIndex.level;
        int size = list.size();
        for (int index = i - 1; index >= 0; index--) {
            // z is true when this bit of the offset is clear; in that case one node, holding a
            // subtree of pow - 1 entries, is appended instead of two.
            boolean z = (levelIndex.offset & (1 << index)) == 0;
            int pow = (int) Math.pow(2.0d, index);
            size -= pow;
            if (z) {
                // Worked case, assuming three entries give level 2 and offset 0: at index 1, pow
                // is 2 and size drops from 3 to 1, so a node for entry 1 is appended with entry 2
                // as its subtree. At index 0, size drops to 0 and entry 0 becomes the left child,
                // with an empty subtree.
                profile.appendNode(2, pow, size);
            } else {
                profile.appendNode(2, pow, size);
                int i3 = size - pow;
                profile.appendNode(1, pow, i3);
                size = i3;
            }
        }
        // quaternary is the first node appended and so the root; it is still null when no step
        // appended anything, for example when the loop runs zero times, and the empty tree is used
        // instead.
        RedBlackNode redBlackNode = (RedBlackNode)profile.quaternary;
        return new PersistentTreeMap((RbTree)(redBlackNode == null ? EmptyTree.INSTANCE : redBlackNode), comparator);
    }

    /**
     * Rebuilds the in-memory topic queue from the string stored under the preference key in
     * secondary, using the separator in tertiary. A stored value that lacks the separator leaves
     * the queue empty. Splitting with limit -1 keeps trailing empty pieces, and those are skipped,
     * so "a,b," restores a then b.
     */
    public static SharedHolder loadQueue(SharedPreferences sharedPreferences, Executor executor) {
        SharedHolder profile = new SharedHolder(sharedPreferences, executor);
        // The deque is the lock shared with peekTopic and removeTopic, so clearing and refilling
        // it cannot interleave with them.
        synchronized ((ArrayDeque)profile.quaternary) {
            ((ArrayDeque)profile.quaternary).clear();
            String string = ((SharedPreferences)profile.primary).getString((String)profile.secondary, "");
            if (!TextUtils.isEmpty(string) && string.contains((String)profile.tertiary)) {
                String[] parts = string.split((String)profile.tertiary, -1);
                if (parts.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String str : parts) {
                    if (TextUtils.isEmpty(str)) continue;
                    ((ArrayDeque)profile.quaternary).add(str);
                }
            }
        }
        return profile;
    }

    /**
     * Returns a read-only view of the live camera map values, not a copy; the lock covers only
     * creating the view, so later registrations show through it.
     */
    public Collection getCameras() {
        synchronized (primary) {
            return Collections.unmodifiableCollection(((HashMap) secondary).values());
        }
    }

    /**
     * True when any camera registered under this owner has at least one use case; an owner with no
     * observer gives false.
     */
    public boolean hasUseCases(LifecycleOwner lifecycleOwner) {
        synchronized (primary) {
            LifecycleCameraObserver cameraKey = findCameraKey(lifecycleOwner);
            if (cameraKey == null) {
                return false;
            }
            Iterator it = ((Set) ((HashMap) tertiary).get(cameraKey)).iterator();
            while (it.hasNext()) {
                if (!((LifecycleCamera) ((HashMap) secondary).get((LifecycleCameraKey) it.next())).getUseCases().isEmpty()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Sends bytes as a fixed-length JSON POST and returns the response body with its lines joined
     * without separators. A heartbeat header is added when the provider yields a value, and
     * failures to get one are only logged. A non-2xx reply advances the backoff state and throws
     * ApiException built from the body's error object. A 2xx reply resets the backoff only when z
     * is true. The connection is always disconnected in the finally block.
     */
    public String postRequest(URL url, byte[] bytes, BackoffState backoffState, boolean z) throws ApiException, IOException, JSONException {
        String jSONObject;
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        try {
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setFixedLengthStreamingMode(bytes.length);
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            HeartbeatSource heartbeatSource = (HeartbeatSource) ((Provider) quinary).get();
            String str = null;
            if (heartbeatSource != null) {
                try {
                    HeartbeatCollector thisRef = (HeartbeatCollector) heartbeatSource;
                    PendingTask task;
                    // Below API level 24 the availability check is skipped and heartbeats are
                    // always fetched; when the check fails, an empty string is used without
                    // running the task.
                    if (!(Build.VERSION.SDK_INT >= 24 ? ConnectionPool.isAvailable(thisRef.context) : true)) {
                        task = Tasks.forResult("");
                    } else {
                        HeartbeatTask heartbeatTask = new HeartbeatTask(0, thisRef);
                        task = Tasks.call(thisRef.executor, heartbeatTask);
                    }
                    // Blocks the calling thread until the heartbeat task completes; any exception
                    // it raises is caught below, and the header is then omitted.
                    str = (String) Tasks.await(task);
                } catch (Exception unused) {
                    Log.w("B.c", "Unable to get heartbeats!");
                }
            }
            if (str != null) {
                httpURLConnection.setRequestProperty("X-Firebase-Client", str);
            }
            httpURLConnection.setRequestProperty("X-Android-Package", ((Context) primary).getPackageName());
            httpURLConnection.setRequestProperty("X-Android-Cert", getCertificateHash());
            // The buffer is sized to the payload, and try-with-resources closes the stream, which
            // finishes the body before the response code is read.
            try (OutputStream outputStream = new BufferedOutputStream(httpURLConnection.getOutputStream(), bytes.length)) {
                outputStream.write(bytes, 0, bytes.length);
            }
            int responseCode = httpURLConnection.getResponseCode();
            // Error replies are read from the error stream so the JSON error body can still be
            // parsed below.
            InputStream inputStream = responseCode >= 200 && responseCode < 300 ? httpURLConnection.getInputStream()
                    : httpURLConnection.getErrorStream();
            StringBuilder sb = new StringBuilder();
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"))) {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
            }
            jSONObject = sb.toString();
            if (responseCode < 200 || responseCode >= 300) {
                // The failure count goes up before the delay is computed, so the first failure
                // already gives an exponent of at least 1.
                backoffState.failures += 1L;
                ResourceCache resourceCache = (ResourceCache) backoffState.clock;
                if (responseCode != 400 && responseCode != 404) {
                    // The jitter factor lies in [1.0, 1.5). For example, with failures = 2 and a
                    // factor of 1.25, the delay is 2^2.5 * 1000, about 5657 ms; the cap of
                    // 14400000 ms (four hours) applies once the exponent reaches about 13.8.
                    double random = (Math.random() * 0.5d) + 1.0d;
                    long delay = (long) (Math.pow(2.0d, backoffState.failures * random) * 1000.0d);
                    resourceCache.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    backoffState.retryAt = Math.min(delay, 14400000L) + currentTimeMillis;
                } else {
                    resourceCache.getClass();
                    // 400 and 404 replies push the next attempt a fixed 86400000 ms (one day)
                    // ahead instead of using the exponential delay.
                    backoffState.retryAt = System.currentTimeMillis() + 86400000L;
                }
                // optString returns the error value as text, and parsing it again turns a nested
                // error object into code and message fields. A body that is not JSON raises
                // JSONException here instead of ApiException.
                String optString = new JSONObject(jSONObject).optString("error");
                JSONObject jSONObject2 = new JSONObject(optString);
                int optInt = jSONObject2.optInt("code");
                String optString2 = jSONObject2.optString("message");
                throw new ApiException("Error returned from API. code: " + optInt + " body: " + optString2);
            }
            // Only callers passing true clear the failure count and set retryAt to -1; a
            // successful call with false leaves the earlier backoff in place.
            if (z) {
                backoffState.failures = 0L;
                backoffState.retryAt = -1L;
            }
        } finally {
            httpURLConnection.disconnect();
        }
        return jSONObject;
    }

    /**
     * Returns the head of the topic queue without removing it, or null when the queue is empty.
     */
    public String peekTopic() {
        synchronized ((ArrayDeque)quaternary) {
            return (String) ((ArrayDeque)quaternary).peek();
        }
    }

    /**
     * Registers the camera under a key made of its owner and its use-case group identifier. The
     * first camera of an owner creates an observer, stores its key set, and attaches the observer
     * to the owner's lifecycle. Later cameras of the same owner join the existing set, so each
     * owner gets only one observer.
     */
    public void addCamera(LifecycleCamera lifecycleCamera) {
        synchronized (primary) {
            LifecycleOwner lifecycleOwner = lifecycleCamera.getLifecycleOwner();
            LifecycleCameraKey key = new LifecycleCameraKey(lifecycleOwner, lifecycleCamera.useCaseGroup.identifier);
            Set keys;
            LifecycleCameraObserver cameraKey = findCameraKey(lifecycleOwner);
            if (cameraKey != null) {
                keys = (Set) ((HashMap) tertiary).get(cameraKey);
            } else {
                keys = new HashSet();
            }
            keys.add(key);
            ((HashMap) secondary).put(key, lifecycleCamera);
            if (cameraKey == null) {
                LifecycleCameraObserver observer = new LifecycleCameraObserver(lifecycleOwner, this);
                ((HashMap) tertiary).put(observer, keys);
                lifecycleOwner.getLifecycle().addObserver(observer);
            }
        }
    }

    /**
     * Removes the first matching entry; the task on the executor is scheduled only when something
     * was actually removed.
     */
    public boolean removeTopic(final String str) {
        synchronized ((ArrayDeque)quaternary) {
            boolean remove2 = ((ArrayDeque)quaternary).remove(str);
            if (remove2) {
                ((Executor)quinary).execute(new RunnableTask(9, this));
            }
            return remove2;
        }
    }

    /**
     * Makes this owner's cameras the running ones. If the stack is empty, the owner is just
     * pushed. Otherwise, unless the stored controller state has kind 2, the previous top is
     * suspended and the owner moves to the top, so one owner runs at a time. With kind 2, the
     * stack is left unchanged and the owner is resumed alongside the others. Owners whose cameras
     * have no use cases are ignored.
     */
    public void activateCamera(LifecycleOwner lifecycleOwner) {
        synchronized (primary) {
            if (hasUseCases(lifecycleOwner)) {
                if (((ArrayDeque)quaternary).isEmpty()) {
                    ((ArrayDeque)quaternary).push(lifecycleOwner);
                } else {
                    ControllerState whileLooper = (ControllerState)quinary;
                    if (whileLooper == null || whileLooper.kind != 2) {
                        LifecycleOwner previous = (LifecycleOwner) ((ArrayDeque)quaternary).peek();
                        if (!lifecycleOwner.equals(previous)) {
                            stopCamera(previous);
                            ((ArrayDeque)quaternary).remove(lifecycleOwner);
                            ((ArrayDeque)quaternary).push(lifecycleOwner);
                        }
                    }
                }
                resumeCamera(lifecycleOwner);
            }
        }
    }

    /**
     * Drops the owner from the active stack and suspends its cameras, then resumes whichever owner
     * is now on top, so the previous owner takes over again.
     */
    public void removeCamera(LifecycleOwner lifecycleOwner) {
        synchronized (primary) {
            ((ArrayDeque)quaternary).remove(lifecycleOwner);
            stopCamera(lifecycleOwner);
            if (!((ArrayDeque)quaternary).isEmpty()) {
                resumeCamera((LifecycleOwner) ((ArrayDeque)quaternary).peek());
            }
        }
    }

    /**
     * Goes through getSet, so it throws DependencyException unless the type was declared as a set
     * dependency.
     */
    public Set getDependencySet(Class type) {
        return getSet(SymbolDao.of(type));
    }

    /**
     * Suspends every camera registered under the owner, with or without use cases; an unknown
     * owner is a no-op.
     */
    public void stopCamera(LifecycleOwner lifecycleOwner) {
        synchronized (primary) {
            LifecycleCameraObserver cameraKey = findCameraKey(lifecycleOwner);
            if (cameraKey == null) {
                return;
            }
            Iterator it = ((Set) ((HashMap) tertiary).get(cameraKey)).iterator();
            while (it.hasNext()) {
                LifecycleCamera camera = (LifecycleCamera) ((HashMap) secondary).get((LifecycleCameraKey) it.next());
                camera.suspend();
            }
        }
    }

    /**
     * Resumes only cameras that have use cases. The owner is expected to be registered, because
     * its observer is used directly as the map key.
     */
    public void resumeCamera(LifecycleOwner lifecycleOwner) {
        synchronized (primary) {
            LifecycleCameraObserver cameraKey = findCameraKey(lifecycleOwner);
            Iterator it = ((Set) ((HashMap) tertiary).get(cameraKey)).iterator();
            while (it.hasNext()) {
                LifecycleCamera camera = (LifecycleCamera) ((HashMap) secondary).get((LifecycleCameraKey) it.next());
                if (!camera.getUseCases().isEmpty()) {
                    camera.resume();
                }
            }
        }
    }

    @Override // app.dependency.DependencyContainer
    public Object get(Class cls) {
        if (((Set)primary).contains(SymbolDao.of(cls))) {
            Object object = ((DependencyContainer)quinary).get(cls);
            if (cls.equals(EventPublisher.class)) {
                EventPublisher publisher = (EventPublisher) object;
                return new FallbackDependency();
            }
            return object;
        }
        throw new DependencyException("Attempting to request an undeclared dependency " + cls + ".");
    }

    /**
     * Throws on the first destination id that does not occur anywhere in the graph, naming it
     * through its resource name; it needs tertiary to hold a graph.
     */
    public void validateDestinations() {
        for (NavDeepLinkBuilder.DeepLinkDestination entry : (ArrayList<NavDeepLinkBuilder.DeepLinkDestination>) quaternary) {
            int i = entry.destinationId;
            if (findDestination(i) == null) {
                String destinationName = AudioUtils.getDestinationName((Context)primary, i);
                throw new IllegalArgumentException(TextJoin.start("Navigation destination ", destinationName,
                        " cannot be found in the navigation graph ").append((NavGraph)tertiary).toString());
            }
        }
    }

    @Override // app.dependency.DependencyContainer
    public Set getSet(final SymbolDao dao) {
        if (!((Set)quaternary).contains(dao)) {
            throw new DependencyException("Attempting to request an undeclared dependency Set<" + dao + ">.");
        }
        return ((DependencyContainer)quinary).getSet(dao);
    }

    @Override // app.dependency.DependencyContainer
    public Provider getProvider(Class cls) {
        return getProvider(SymbolDao.of(cls));
    }

    @Override // app.dependency.DependencyContainer
    public Object get(final SymbolDao dao) {
        if (!((Set)primary).contains(dao)) {
            throw new DependencyException("Attempting to request an undeclared dependency " + dao + ".");
        }
        return ((DependencyContainer)quinary).get(dao);
    }

    @Override // app.dependency.DependencyContainer
    public Provider getProvider(final SymbolDao dao) {
        if (!((Set)secondary).contains(dao)) {
            throw new DependencyException("Attempting to request an undeclared dependency Provider<" + dao + ">.");
        }
        return ((DependencyContainer)quinary).getProvider(dao);
    }

    @Override // app.dependency.DependencyContainer
    public Deferred getDeferred(Class cls) {
        return getDeferred(SymbolDao.of(cls));
    }

    @Override // app.dependency.DependencyContainer
    public Deferred getDeferred(final SymbolDao dao) {
        if (!((Set)tertiary).contains(dao)) {
            throw new DependencyException("Attempting to request an undeclared dependency Deferred<" + dao + ">.");
        }
        return ((DependencyContainer)quinary).getDeferred(dao);
    }

    @Override // app.time.SortedLongIndex
    public int indexOf(final long j) {
        long[] jArr = (long[]) secondary;
        int index = LongArrays.binarySearch(jArr, j, false);
        return index >= jArr.length ? -1 : index;
    }

    /**
     * Binds list2 to the camera after replacing the group's use cases with list; list2 must not be
     * empty. The controller state is stored first, because the check just below reads it. Unless
     * that state has kind 2, binding fails if another camera of the same owner already holds use
     * cases. The camera is activated only when its owner's lifecycle is at least STARTED;
     * otherwise the lifecycle observer is left to start it later.
     */
    public void attachUseCases(LifecycleCamera lifecycleCamera, List list, List list2, ControllerState controllerState) {
        synchronized (primary) {
            ViewModelKeys.checkArgument(!list2.isEmpty());
            quinary = controllerState;
            LifecycleOwner lifecycleOwner = lifecycleCamera.getLifecycleOwner();
            LifecycleCameraObserver cameraKey = findCameraKey(lifecycleOwner);
            Set keys = (Set) ((HashMap) tertiary).get(cameraKey);
            ControllerState state = (ControllerState) quinary;
            if (state == null || state.kind != 2) {
                for (LifecycleCameraKey key : (Set<LifecycleCameraKey>) keys) {
                    LifecycleCamera camera = (LifecycleCamera) ((HashMap) secondary).get(key);
                    if (!camera.equals(lifecycleCamera) && !camera.getUseCases().isEmpty()) {
                        throw new IllegalArgumentException("Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner.");
                    }
                }
            }
            try {
                lifecycleCamera.useCaseGroup.clear();
                lifecycleCamera.useCaseGroup.setUseCases(list);
                lifecycleCamera.bindUseCases(list2);
            } catch (UseCaseException e) {
                // UseCaseException becomes an IllegalArgumentException with the same message,
                // losing the original exception type.
                throw new IllegalArgumentException(e.getMessage());
            }
            if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                activateCamera(lifecycleOwner);
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 1 has its own format, listing the three strings and then each certificate
        // group as bracketed Base64 strings; every other kind uses Object's default text.
        switch (kind) {
            case 1:
                final StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + (String) primary + ", mProviderPackage: " + (String) secondary + ", mQuery: " + (String) tertiary + ", mCertificates:");
                for (int i = 0; i < ((List) quaternary).size(); ++i) {
                    sb.append(" [");
                    final List list = (List) ((List) quaternary).get(i);
                    for (int j = 0; j < list.size(); ++j) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) list.get(j), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                // This is appended straight after the closing brace with no separator, so the
                // result ends in "}mCertificatesArray: 0".
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Collects the names of missing required slots and throws if any are missing. tertiary is not
     * checked, so it may stay null. For example, with surface and dynamic range unset, the message
     * is "Missing required properties: surface dynamicRange".
     */
    public SurfaceConfig buildSurface() {
        String string = "";
        if (primary == null) {
            string = " surface";
        }
        String concat = string;
        if (secondary == null) {
            concat = string.concat(" sharedSurfaces");
        }
        String s = concat;
        if (quaternary == null) {
            s = Strings.concat(concat, " surfaceGroupId");
        }
        String s2 = s;
        if (quinary == null) {
            s2 = Strings.concat(s, " dynamicRange");
        }
        if (s2.isEmpty()) {
            return new SurfaceConfig((DeferrableSurface) primary, (List) secondary, (String) tertiary, (Integer) quaternary, (DynamicRange) quinary);
        }
        throw new IllegalStateException("Missing required properties:".concat(s2));
    }

    public SurfaceOutput createSurfaceOutput() {
        // The texture is created with name 0 and sized to the chosen metering resolution in
        // quaternary before the Surface wraps it.
        final SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        final Size size = (Size) quaternary;
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        final Surface surface = new Surface(surfaceTexture);
        final CameraController controller = CameraController.create((SurfaceConfigBuilder) this.tertiary, size);
        controller.captureConfig.templateType = 1;
        DeferrableSurface deferrableSurface = new SurfaceWrapper(surface);
        // Replaces primary with the new wrapped surface, which the controller below reads back
        // from primary.
        this.primary = deferrableSurface;
        ListenableFuture future = Futures.of(deferrableSurface.terminationFuture);
        SurfaceReleaser releaser = new SurfaceReleaser(surface, surfaceTexture, 3, false);
        ExecutorHandle executor = ViewModelKeys.mainHandler();
        // When the wrapper's termination future completes, the releaser runs on the main handler,
        // so the Surface and texture are released only after the camera stops using them.
        future.addListener(new FutureCallbackTask(future, 0, releaser), executor);
        controller.addSurface((SurfaceWrapper) this.primary, DynamicRange.DEFAULT);
        CameraListener listener = new CameraListener(this);
        controller.errorListeners.add(listener);
        return controller.build();
    }

    /**
     * Every one of the five slots is required here. For example, missing source and channel count
     * give "Missing required properties: source channelCount".
     */
    public AudioProfile buildAudioConfig() {
        String string = "";
        if (primary == null) {
            string = " bitrate";
        }
        String concat = string;
        if (secondary == null) {
            concat = string.concat(" sourceFormat");
        }
        String s = concat;
        if (tertiary == null) {
            s = Strings.concat(concat, " source");
        }
        String s2 = s;
        if (quaternary == null) {
            s2 = Strings.concat(s, " sampleRate");
        }
        String s3 = s2;
        if (quinary == null) {
            s3 = Strings.concat(s2, " channelCount");
        }
        if (s3.isEmpty()) {
            return new AudioProfile((Range) primary, (Integer) secondary, (Integer) tertiary, (Range) quaternary, (Integer) quinary);
        }
        throw new IllegalStateException("Missing required properties:".concat(s3));
    }

    /**
     * tertiary is not checked and may be null; the other four slots are required and are named in
     * the message in slot order.
     */
    public SymbolEntry buildSymbolEntry() {
        String string = "";
        if (primary == null) {
            string = " pc";
        }
        String concat = string;
        if (secondary == null) {
            concat = string.concat(" symbol");
        }
        String s = concat;
        if (quaternary == null) {
            s = Strings.concat(concat, " offset");
        }
        String s2 = s;
        if (quinary == null) {
            s2 = Strings.concat(s, " importance");
        }
        if (s2.isEmpty()) {
            return new SymbolEntry((Long) primary, (String) secondary, (String) tertiary, (Long) quaternary, (Integer) quinary);
        }
        throw new IllegalStateException("Missing required properties:".concat(s2));
    }

    /**
     * Builds a subtree of all red nodes from size sorted entries starting at start, taking the
     * middle entry as the root. Callers pass sizes of the form 2^k - 1, so both halves are equal:
     * for size 3, the root is entry start + 1, with single-entry subtrees at start and start + 2.
     * Size 0 gives the shared empty tree.
     */
    public RbTree buildNode(int start, int size) {
        RbTree node = null;
        if (size == 0) {
            node = EmptyTree.INSTANCE;
        }
        else {
            Map data = (Map) secondary;
            KeyGuard guard = (KeyGuard) tertiary;
            List list = (List) primary;
            if (size != 1) {
                int center_index = size / 2;
                int start_node = start + center_index;
                RbTree sub_node_left = buildNode(start, center_index);
                RbTree sub_node_right = buildNode(start_node + 1, center_index);
                Object key = list.get(start_node);
                // getClass here only forces a null check on the key guard; the guard itself is not
                // consulted for the lookup.
                guard.getClass();
                Object value = data.get(key);
                node = new RedNode(key, value, sub_node_left, sub_node_right);
            }
            else {
                Object key = list.get(start);
                guard.getClass();
                Object value = data.get(key);
                node = new RedNode(key, value, null, null);
            }
        }
        return node;
    }

    @Override
    public List layoutLines(long currentTimeMillis) {
        final TextLayoutEngine engine = (TextLayoutEngine) primary;
        engine.getClass();
        final ArrayList list = new ArrayList();
        engine.collectPositions(currentTimeMillis, engine.root, list);
        final TreeMap treeMap = new TreeMap();
        // Region text is gathered into a TreeMap keyed by region id, so text cues come out in
        // sorted region order.
        engine.collectSpans(currentTimeMillis, false, engine.root, treeMap);
        final Map styles = (Map) tertiary;
        final Map regions = (Map) quaternary;
        engine.applyStyles(currentTimeMillis, styles, regions, engine.root, treeMap);
        final ArrayList list2 = new ArrayList();
        for (final Pair pair : (ArrayList<Pair>) list) {
            final String value = (String) ((Map) quinary).get(pair.second);
            if (value == null) {
                continue;
            }
            // Base64 flag 0 is the default decoder mode; the decoded bytes are turned into a
            // Bitmap for the image cue.
            final byte[] decode = Base64.decode(value, 0);
            final Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            final StyleInfo styleInfo = (StyleInfo) regions.get(pair.first);
            styleInfo.getClass();
            list2.add(new PositionedText(null, null, null, decodeByteArray, styleInfo.line, 0, styleInfo.lineAnchor, styleInfo.position, 0, Integer.MIN_VALUE, -3.4028235E38f, styleInfo.width, styleInfo.height, false, -16777216, styleInfo.verticalType, 0.0f));
        }
        for (final Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            final StyleInfo styleInfo2 = (StyleInfo) regions.get(entry.getKey());
            styleInfo2.getClass();
            final TextBuilder textBuilder = (TextBuilder) entry.getValue();
            final CharSequence text = textBuilder.text;
            text.getClass();
            final SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) text;
            final MarkerSpan[] array = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), MarkerSpan.class);
            for (int length = array.length, i = 0; i < length; ++i) {
                final MarkerSpan span = array[i];
                // Deleting a span's text also drops the span, so the remaining spans in the array
                // keep valid positions.
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), "");
            }
            // collapse runs of spaces into one
            for (int j = 0; j < spannableStringBuilder.length(); ++j) {
                // For "a   b", j stops at index 1, n ends at 4, n2 is 2 and delete(1, 3) leaves "a
                // b"; the surviving space is the last one of the run.
                if (spannableStringBuilder.charAt(j) == ' ') {
                    int n = j + 1;
                    while (n < spannableStringBuilder.length() && spannableStringBuilder.charAt(n) == ' ') {
                        ++n;
                    }
                    final int n2 = n - (j + 1);
                    if (n2 > 0) {
                        spannableStringBuilder.delete(j, j + n2);
                    }
                }
            }
            // The next passes drop a leading space, spaces after and before line breaks, a
            // trailing space and a trailing newline. They run after the collapse, so each gap
            // holds at most one space to remove.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            for (int k = 0; k < spannableStringBuilder.length() - 1; ++k) {
                if (spannableStringBuilder.charAt(k) == '\n' && spannableStringBuilder.charAt(k + 1) == ' ') {
                    spannableStringBuilder.delete(k + 1, k + 2);
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            for (int l = 0; l < spannableStringBuilder.length() - 1; ++l) {
                if (spannableStringBuilder.charAt(l) == ' ' && spannableStringBuilder.charAt(l + 1) == '\n') {
                    spannableStringBuilder.delete(l, l + 1);
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Copies the region's layout values into the builder fields one for one before
            // building the final cue.
            textBuilder.x = styleInfo2.line;
            textBuilder.y = styleInfo2.lineType;
            textBuilder.width = styleInfo2.lineAnchor;
            textBuilder.height = styleInfo2.position;
            textBuilder.spacing = styleInfo2.width;
            textBuilder.ascent = styleInfo2.textSize;
            textBuilder.textSize = styleInfo2.textSizeType;
            textBuilder.alpha = styleInfo2.verticalType;
            list2.add(textBuilder.build());
        }
        return list2;
    }

    /**
     * Appends one node for entry n2, with right subtree entries n2 + 1 to n2 + n - 1, colored
     * black when color is 1 and red otherwise. The first node becomes both root and tail; each
     * later node becomes the tail's left child, so nodes chain downward in the order appended.
     */
    public void appendNode(int color, int n, int n2) {
        final RbTree build_node = this.buildNode(n2 + 1, n - 1);
        final Object value = ((List) this.primary).get(n2);
        final Map data = (Map) this.secondary;
        final KeyGuard guard = (KeyGuard) this.tertiary;
        RedBlackNode redBlackNode;
        if (color == 1) {
            guard.getClass();
            final Object value2 = data.get(value);
            redBlackNode = new BlackNode(value, value2, null, build_node);
        }
        else {
            guard.getClass();
            final Object value3 = data.get(value);
            redBlackNode = new RedNode(value, value3, null, build_node);
        }
        final RedBlackNode redBlackNode2 = (RedBlackNode) this.quaternary;
        if (redBlackNode2 == null) {
            final Object row = redBlackNode;
            this.quaternary = row;
            this.quinary = row;
        }
        else {
            ((RedBlackNode) this.quinary).setLeft(redBlackNode);
            this.quinary = redBlackNode;
        }
    }

    /**
     * Must run on the main thread, with both a capture node and a surface holder already set. It
     * releases the node's surface, then, once that surface's termination future completes, runs a
     * task with the surface holder on the main executor.
     */
    public void attachSurface() {
        ThreadCheck.checkMainThread();
        DeferrableSurfaceHolder deferrableSurfaceHolder = (DeferrableSurfaceHolder)secondary;
        deferrableSurfaceHolder.getClass();
        ThreadCheck.checkMainThread();
        CaptureNode node = (CaptureNode)deferrableSurfaceHolder.captureNode;
        Objects.requireNonNull(node);
        SurfaceHolder holder = (SurfaceHolder)deferrableSurfaceHolder.surfaceHolder;
        Objects.requireNonNull(holder);
        DeferrableSurface deferrableSurface = node.surface;
        Objects.requireNonNull(deferrableSurface);
        deferrableSurface.release();
        DeferrableSurface deferrableSurface2 = node.surface;
        Objects.requireNonNull(deferrableSurface2);
        ListenableFuture future = Futures.of(deferrableSurface2.terminationFuture);
        future.addListener(new CameraRunnable(22, holder), ViewModelKeys.mainExecutor());
        ((ProcessingQueue)tertiary).getClass();
        ((CameraDependencies)this.quaternary).getClass();
    }

    @Override // app.time.SortedLongIndex
    public long valueAt(final int i) {
        return ((long[]) this.secondary)[i];
    }

    /**
     * Rejects a second camera for the same owner and use-case group identifier, and rejects owners
     * whose lifecycle is already DESTROYED. A camera created with no use cases starts suspended.
     * The lock is reentrant, so addCamera can take it again.
     */
    public LifecycleCamera createCamera(LifecycleOwner lifecycleOwner, UseCaseGroup useCaseGroup) {
        LifecycleCamera camera;
        synchronized (primary) {
            LifecycleCameraKey key = new LifecycleCameraKey(lifecycleOwner, useCaseGroup.identifier);
            ViewModelKeys.checkArgument("LifecycleCamera already exists for the given LifecycleOwner and set of cameras", ((HashMap) secondary).get(key) == null);
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                throw new IllegalArgumentException("Trying to create LifecycleCamera with destroyed lifecycle.");
            }
            camera = new LifecycleCamera(lifecycleOwner, useCaseGroup);
            if (((ArrayList) useCaseGroup.getUseCases()).isEmpty()) {
                camera.suspend();
            }
            addCamera(camera);
        }
        return camera;
    }

    /**
     * Requires a graph and at least one destination. Each destination adds its id path relative to
     * the one before it, and its arguments are repeated once per id, so the id and argument lists
     * stay the same length. For instance, a first destination with path [graph, a] adds two ids
     * and its arguments twice.
     */
    public DeepLinkBuilder createDeepLink() {
        NavGraph navGraph = (NavGraph)tertiary;
        if (navGraph == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link".toString());
        }
        ArrayList arrayList = (ArrayList)quaternary;
        if (!arrayList.isEmpty()) {
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            Iterator it = arrayList.iterator();
            NavDestination navDestination = null;
            Context context;
            while (true) {
                boolean hasNext = it.hasNext();
                // The context is read on every pass, including the last, so it is set when the
                // loop breaks and is used to build the result.
                context = (Context)primary;
                if (!hasNext) {
                    break;
                }
                NavDeepLinkBuilder.DeepLinkDestination dest = (NavDeepLinkBuilder.DeepLinkDestination) it.next();
                int i = dest.destinationId;
                NavDestination findDestination = findDestination(i);
                if (findDestination == null) {
                    String destinationName = AudioUtils.getDestinationName(context, i);
                    throw new IllegalArgumentException(TextJoin.start("Navigation destination ", destinationName,
                            " cannot be found in the navigation graph ").append((NavGraph) tertiary).toString());
                }

                int[] idsWithAppended = findDestination.buildDeepLinkIds(navDestination);
                for (int j = 0; j < idsWithAppended.length; j++) {
                    arrayList2.add(Integer.valueOf(idsWithAppended[j]));
                    arrayList3.add(dest.arguments);
                }

                navDestination = findDestination;
            }

            int[] intArr = CollectionsKt.toIntArray(arrayList2);
            Intent intent = (Intent)secondary;
            intent.putExtra("android-support-nav:controller:deepLinkIds", intArr);
            intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", arrayList3);
            DeepLinkBuilder deepLinkBuilder = new DeepLinkBuilder(context);
            // A copy of the base intent is added, and the original, now carrying the id and
            // argument extras, is attached to each stored intent under the deep-link intent key.
            Intent intent2 = new Intent(intent);
            ComponentName componentName = intent2.getComponent();
            if (componentName == null) {
                // Without an explicit component, the activity is resolved through the package
                // manager; if that also fails, no component is set.
                componentName = intent2.resolveActivity(deepLinkBuilder.context.getPackageManager());
            }
            if (componentName != null) {
                deepLinkBuilder.setComponent(componentName);
            }
            deepLinkBuilder.intents.add(intent2);
            int size = deepLinkBuilder.intents.size();
            for (int k = 0; k < size; ++k) {
                Intent intent3 = (Intent) deepLinkBuilder.intents.get(k);
                if (intent3 != null) {
                    intent3.putExtra("android-support-nav:controller:deepLinkIntent", intent);
                }
            }
            return deepLinkBuilder;
        }
        throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link".toString());
    }

    @Override // app.time.SortedLongIndex
    public int size() {
        return ((long[]) this.secondary).length;
    }

    /**
     * Returns the hex form of the package's signing certificate hash, or null after logging when
     * the signature is missing or the package name is unknown.
     */
    public String getCertificateHash() {
        final byte[] signature;
        final Context context = (Context) primary;
        try {
            signature = CertificateHash.getSignature(context, context.getPackageName());
            if (signature == null) {
                Log.e("B.c", "Could not get fingerprint hash for package: " + context.getPackageName());
                return null;
            }
        } catch (PackageManager.NameNotFoundException ex) {
            Log.e("B.c", "No such package: " + context.getPackageName(), (Throwable)ex);
            return null;
        }

        return CertificateHash.toHex(signature);
    }

    /**
     * Scans the observers linearly for one whose owner equals the given owner; the scan costs time
     * in proportion to the number of registered owners, and the result is null when none matches.
     */
    public LifecycleCameraObserver findCameraKey(final LifecycleOwner lifecycleOwner) {
        synchronized (primary) {
            for (LifecycleCameraObserver observer : (Set<LifecycleCameraObserver>) ((HashMap) tertiary).keySet()) {
                if (lifecycleOwner.equals(observer.owner)) {
                    return observer;
                }
            }
            return null;
        }
    }

    /**
     * Breadth-first search from the graph root, returning the first destination with the id;
     * nested graphs are expanded level by level. The graph must be set, or checkNotNull throws.
     */
    public NavDestination findDestination(int i) {
        kotlin.collections.ArrayDeque nodeStack = new kotlin.collections.ArrayDeque();
        NavGraph navGraph = (NavGraph)tertiary;
        Intrinsics.checkNotNull(navGraph);
        nodeStack.addLast(navGraph);
        while (!nodeStack.isEmpty()) {
            NavDestination navDestination = (NavDestination)nodeStack.removeFirst();
            if (navDestination.getId() == i) {
                return navDestination;
            }
            if (navDestination instanceof NavGraph) {
                Iterator<NavDestination> it = ((NavGraph)navDestination).iterator();
                while (it.hasNext()) {
                    nodeStack.addLast(it.next());
                }
            }
        }
        return null;
    }

    /**
     * Targets the calling activity's own class when the context is an activity, otherwise the
     * package's launch intent, or an empty intent if there is none. The destination list starts
     * empty, and the graph may still be null here.
     */
    public SharedHolder(NavController source) {
        this.kind = 14;
        Context context = source.context;
        Intrinsics.checkNotNullParameter(context, "context");
        primary = context;
        Intent intent;
        if (context instanceof Activity) {
            intent = new Intent(context, context.getClass());
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new Intent();
            }
        }
        // start in a new task and clear any existing one
        intent.addFlags(268468224);
        secondary = intent;
        quaternary = new ArrayList();
        tertiary = source.getGraph();
    }

    /**
     * Gathers every event time from the engine into a TreeSet, so the array in secondary is sorted
     * ascending with duplicates removed, which indexOf relies on. The styles map is wrapped
     * read-only; regions and images are kept as passed.
     */
    public SharedHolder(TextLayoutEngine engine, HashMap styles, HashMap regions, HashMap images) {
        this.kind = 13;
        primary = engine;
        quaternary = regions;
        quinary = images;
        tertiary = Collections.unmodifiableMap(styles);
        TreeSet<Long> treeSet = new TreeSet<Long>();
        engine.collectTimes(treeSet, false);
        long[] times = new long[treeSet.size()];
        Iterator<Long> it = treeSet.iterator();
        int index = 0;
        while (it.hasNext()) {
            times[index] = it.next();
            index ++;
        }
        secondary = times;
    }

    /**
     * Keeps the layout with two empty lists in secondary and quinary; the other slots stay null.
     */
    public SharedHolder(MotionLayout layout) {
        this.kind = 15;
        secondary =  new ArrayList();
        quinary = new ArrayList();
        primary = layout;
    }

    /**
     * button3 is stored in quaternary and button2 in quinary, which is not the parameter order;
     * button4 is not kept.
     */
    public SharedHolder(CoordinatorLayout coordinatorLayout, Button button, ImageView imageView, Button button2, Button button3, Button button4) {
        this.kind = 9;
        primary = coordinatorLayout;
        secondary = button;
        tertiary = imageView;
        quaternary = button3;
        quinary = button2;
    }

    /**
     * Authority, package and certificate list must be non-null (getClass throws otherwise); the
     * query may be null, and then appears as "null" in the joined identifier stored in quinary.
     */
    public SharedHolder(String str, String str2, String str3, List list) {
        this.kind = 1;
        str.getClass();
        this.primary = str;
        str2.getClass();
        this.secondary = str2;
        this.tertiary = str3;
        list.getClass();
        this.quaternary = list;
        this.quinary = str + "-" + str2 + "-" + str3;
    }

    /**
     * Sorts each declared dependency into a key set by injection and type. Injection 0 gives
     * direct (or set, when type is 2). Injection 2 gives deferred. Any other injection value gives
     * provider, or a fifth set when type is 2, which is not stored. Having any publishers makes
     * EventPublisher a declared direct dependency.
     */
    public SharedHolder(ComponentDescriptor descriptor, ComponentFactory factory) {
        this.kind = 5;

        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        HashSet hashSet4 = new HashSet();
        HashSet hashSet5 = new HashSet();
        Iterator it = descriptor.dependencies.iterator();
        while (it.hasNext()) {
            Dependency dependency = (Dependency)it.next();
            int type2 = dependency.injection;
            boolean required = type2 == 0;
            int type = dependency.type;
            SymbolDao dao = dependency.key;
            if (required) {
                if (type == 2) {
                    hashSet3.add(dao);
                } else {
                    hashSet.add(dao);
                }
            } else if (type2 == 2) {
                hashSet4.add(dao);
            } else if (type == 2) {
                hashSet5.add(dao);
            } else {
                hashSet2.add(dao);
            }
        }
        if (!descriptor.publishers.isEmpty()) {
            hashSet.add(SymbolDao.of(EventPublisher.class));
        }
        primary = Collections.unmodifiableSet(hashSet);
        secondary = Collections.unmodifiableSet(hashSet2);
        tertiary = Collections.unmodifiableSet(hashSet4);
        quaternary = Collections.unmodifiableSet(hashSet3);
        Collections.unmodifiableSet(hashSet5);
        quinary = factory;
    }

    /**
     * The preference key, the comma separator and the executor are fixed here; the deque starts
     * empty until loadQueue fills it.
     */
    public SharedHolder(SharedPreferences prefs, Executor executor) {
        kind = 4;
        quaternary = new ArrayDeque();
        primary = prefs;
        secondary = "topic_operation_queue";
        tertiary = ",";
        quinary = executor;
    }

    /**
     * A fresh object is used as the lock so that the maps and the stack are guarded by one monitor
     * that no outside code holds.
     */
    public SharedHolder() {
        kind = 6;
        primary = new Object();
        secondary = new HashMap();
        tertiary = new HashMap();
        quaternary = new ArrayDeque();
    }

    /**
     * Picks a metering output size whose area does not exceed the lesser of the requested area and
     * the cap, and then builds its surface output. On the listed device, when the quirk is
     * present, sizes below the threshold are dropped first. With no size list, a 0 x 0 size is
     * used.
     */
    public SharedHolder(CameraInfoProvider infoProvider, ResolutionSource resolutionSelector, PreviewProcessor processor) {
        kind = 16;
        SizeQuirks sizeQuirks = new SizeQuirks();
        tertiary = new SurfaceConfigBuilder();
        quinary = processor;
        Size[] sizes = infoProvider.getStreamMap().getOutputSizes(34);
        Size resolution;
        if (sizes != null) {
            if (sizeQuirks.quirk != null && "Huawei".equalsIgnoreCase(Build.BRAND) && "mha-l29".equalsIgnoreCase(Build.MODEL)) {
                final ArrayList list = new ArrayList();
                for (final Size size : sizes) {
                    if (SizeQuirks.SIZE_COMPARATOR.compare(size, SizeQuirks.THRESHOLD_SIZE) >= 0) {
                        list.add(size);
                    }
                }
                sizes = (Size[]) list.toArray(new Size[0]);
            }
            // sorting the list view also sorts the array behind it
            final List list2 = Arrays.asList(sizes);
            Collections.sort(list2, new SortComparator(12));
            final Size resolution2 = resolutionSelector.getResolution();
            // area is capped at 640 x 480
            final long min = Math.min((long) resolution2.getWidth() * resolution2.getHeight(), 307200L);
            Size obj1 = null;
            int index = 0;
            while (true) {
                if (index < sizes.length) {
                    resolution = sizes[index];
                    final long n4 = (long) resolution.getWidth() * resolution.getHeight();
                    // Walking the sorted sizes, an exact area match wins at once. Smaller areas
                    // are remembered, and the first larger area falls back to the last remembered
                    // one. For example, with a limit of 307200 and areas 76800 then 480000, the
                    // pick is the 76800 size. The first sorted size is used when the very first
                    // size is already larger or the walk reaches the end.
                    if (n4 == min) {
                        break;
                    }
                    if (n4 <= min) {
                        index++;
                        obj1 = resolution;
                        continue;
                    }
                    if (obj1 != null) {
                        resolution = obj1;
                        break;
                    }
                }
                resolution = (Size) list2.get(0);
                break;
            }
        }
        else {
            Logger.warn("MeteringRepeating", "Can not get output size list.");
            resolution = new Size(0, 0);
        }
        quaternary = resolution;
        Logger.debug("MeteringRepeating", "MeteringSession SurfaceTexture size: " + resolution);
        // Must come last, because createSurfaceOutput reads the chosen size from quaternary and
        // the builder from tertiary.
        secondary = createSurfaceOutput();
    }

    /**
     * Must run on the main thread. It unpacks the config, then wires a capture node into the
     * surface holder. Still images get an image surface provider, and video gets a provider built
     * around an image from ImageUtils. The buffer size option defaults to 256 images. The checks
     * throw if the holder already has a node or surface holder, or if the node already has a
     * surface.
     */
    public SharedHolder(CameraConfig config, Size targetSize, boolean isVideo) {
        kind = 0;
        ThreadCheck.checkMainThread();
        primary = config;
        OptionUnpacker unpacker = config.getUnpacker();
        if (unpacker == null) {
            throw new IllegalStateException(
                    "Implementation is missing option unpacker for "
                            + Strings.describe(config, config.toString())
            );
        }
        FavInfoBinding builder = new FavInfoBinding();
        unpacker.unpack(config, builder);
        builder.build();
        final DeferrableSurfaceHolder surfaceHolder = new DeferrableSurfaceHolder(2);
        secondary = surfaceHolder;
        tertiary = new ProcessingQueue(2);
        ExecutorPool defaultExec = ViewModelKeys.ioPool();
        Executor executor = (Executor) config.getOption(CameraOptions.EXECUTOR_OPTION, defaultExec);
        Objects.requireNonNull(executor);
        final QuirkRegistry defaults = CameraDefaults.registry;
        CameraDependencies deps = new CameraDependencies();
        // The adapter is created only when a task executor is registered, and the result is not
        // stored.
        if (defaults.find(TaskExecutor.class) != null) {
            new ExecutorAdapter(executor);
        }
        deps.registry = defaults;
        deps.deviceFactory = defaults.get(DeviceFactory.class);
        quaternary = deps;
        final int rotation = config.getTargetRotation();
        final Integer bufferSize = (Integer) config.getOption(CameraConfig.BUFFER_SIZE_OPTION, null);
        final int maxImages = bufferSize != null ? bufferSize.intValue() : 256;
        TextJoin.consume(config.getOption(CameraConfig.READER_OPTION, null));
        final DeferredHolder firstTarget = new DeferredHolder();
        final DeferredHolder secondTarget = new DeferredHolder();
        final CaptureNode node = new CaptureNode(targetSize, rotation, maxImages, isVideo, firstTarget, secondTarget);
        quinary = node;
        final CaptureNode node2 = (CaptureNode) surfaceHolder.captureNode;
        ViewModelKeys.checkState("CaptureNode does not support recreation yet.",
                node2 == null && (SurfaceHolder) surfaceHolder.surfaceHolder == null);
        surfaceHolder.captureNode = node;
        SurfaceProvider surfaceProvider;
        CaptureRequestAdapter uc2;
        if (!isVideo) {
            surfaceProvider = new ImageSurfaceProvider(targetSize.getWidth(), targetSize.getHeight(), rotation, 4);
            uc2 = new CaptureRequestAdapter(surfaceHolder, 0);
        }
        else {
            LibraryVersionHolder cacheProvider = new LibraryVersionHolder(4, ImageUtils.createImage(
                targetSize.getWidth(), targetSize.getHeight(), rotation, 4
            ));
            surfaceProvider = cacheProvider;
            uc2 = new CaptureRequestAdapter(surfaceHolder, cacheProvider);
        }
        final Surface surface = surfaceProvider.getSurface();
        Objects.requireNonNull(surface);
        ViewModelKeys.checkState("The surface is already set.", node.surface == null);
        node.surface = new SurfaceWrapper(surface, targetSize, rotation);
        surfaceHolder.surfaceHolder = new SurfaceHolder(surfaceProvider);
        // Surface callbacks are delivered on the main executor, matching the main-thread checks in
        // attachSurface.
        surfaceProvider.addCallback(new SurfaceCallback(1, surfaceHolder), ViewModelKeys.mainExecutor());
        firstTarget.target = uc2;
        secondTarget.target = new CaptureRequestAdapter(surfaceHolder, 2);
        new QuirkWatcher((QuirkRegistry) deps.registry);
    }

    /**
     * Stores the app context, API key, app id, project id and heartbeat provider for postRequest
     * and getCertificateHash; a null project id is rejected.
     */
    public SharedHolder(FavInfoHolder firebaseApp) {
        kind = 3;
        firebaseApp.ensureInitialized();
        firebaseApp.ensureInitialized();
        final Provider provider = ((HeartbeatComponent) firebaseApp.get(HeartbeatComponent.class)).provider;
        final Context applicationContext = firebaseApp.context;
        Validator.checkNotNull(applicationContext);
        final OptionValues f2 = firebaseApp.options;
        Validator.checkNotNull(f2);
        Validator.checkNotNull(provider);
        primary = applicationContext;
        secondary = f2.apiKey;
        tertiary = f2.appId;
        quaternary = f2.projectId;
        if (quaternary == null) {
            throw new IllegalArgumentException("FirebaseOptions#getProjectId cannot be null.");
        }
        quinary = provider;
    }

    /**
     * Stores the entries to sort, the value map and the default key guard, which buildTree,
     * appendNode and buildNode read.
     */
    public SharedHolder(List markers, Map times) {
        this.kind = 12;
        KeyGuard comparator = TreeDefaults.keyGuard;
        this.primary = markers;
        this.secondary = times;
        this.tertiary = comparator;
    }
}
