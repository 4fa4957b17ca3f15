/*
 * Bundles many unrelated handler roles into one class, with the int kind fixed at construction
 * choosing the role and the untyped fields primary and secondary holding that role's
 * collaborators. Each constructor sets kind and fills the two slots. Each method casts the slots
 * to the types its role expects, so calling a method on a handler built for another role fails
 * with ClassCastException. The callback methods onDataLoaded, onDataCancelled, onResultReady,
 * onResultError and prepareSettings switch on kind. The roles include database snapshot wrappers
 * (kind 26), converter registries (21), per-lifecycle request manager caches (15), audio buffer
 * filling (13), settings response parsing (23) and stack trace trimming (24).
 */
package app.shared;

import app.audioconfig.AudioConfig;
import app.audiosettings.AudioSettingsBuilder;
import app.audiosource.AudioProfileDefaults;
import app.audiosource.AudioReadResult;
import app.audiosource.AudioStreamException;
import app.audiosource.AudioStreamInput;
import app.audiosource.AudioStreamSource;
import app.audiospec.AudioSpec;
import app.audioutil.AudioUtils;
import app.cache.ResourceCache;
import app.camera.CancelTimerTask;
import app.camera.EventCallback;
import app.camera.HttpRequest;
import app.camera.Processor;
import app.camera.ResultWrapper;
import app.check.ViewModelKeys;
import app.collections.FactoryMap;
import app.config.RequestConfig;
import app.convert.TypeConverter;
import app.core.Callback;
import app.core.MultiTaskDelegate;
import app.core.SurfaceResult;
import app.crash.AppSettings;
import app.crash.StackTraceTrimmer;
import app.database.DatabaseError;
import app.database.DatabaseException;
import app.database.DatabaseReference;
import app.database.DatabaseTask;
import app.database.SnapshotHolder;
import app.decode.DecodeCallback;
import app.drawable.AnimatedDrawableHolder;
import app.emoji.SpanFlags;
import app.emoji.SpanHolder;
import app.emoji.SpanWatcher;
import app.emoji.SpannableBuilder;
import app.encoder.BufferEvent;
import app.encoder.BufferProvider;
import app.encoder.BuildInfo;
import app.encoder.CodecCallback;
import app.encoder.CodecHolder;
import app.executors.DatabaseExecutors;
import app.files.CameraSessionState;
import app.firebase.AppInstance;
import logging.Logger;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.futures.ClickListener;
import app.futures.Dispatcher;
import app.http.HttpResponse;
import app.lifecycle.LifecycleTracker;
import app.lifecycle.LoadListener;
import app.logger.CrashLogger;
import app.options.DecoderOptions;
import androidx.core.util.Supplier;
import app.query.DatabaseConnection;
import app.query.ListenerRegistration;
import app.query.ListenerRegistry;
import app.query.QueryKey;
import app.queryspec.QueryParams;
import app.queryspec.QuerySpec;
import app.queue.SerialQueue;
import app.registry.ConverterEntry;
import app.reporting.DisplayUtils;
import app.reporting.IdManager;
import app.reporting.InstallationSource;
import app.reporting.SettingsController;
import app.reporting.SettingsCore;
import app.request.RequestOptions;
import app.snapshot.ChildEntry;
import app.snapshot.NodeHolder;
import app.surface.SurfaceState;
import app.tasks.SuccessContinuation;
import app.tasks.Task;
import app.taskutil.Tasks;
import app.textinput.EditableFactoryHolder;
import app.textinput.TextWatcherAdapter;
import app.trace.StackTraceProcessor;
import app.util.ThreadUtils;
import app.util.TypeKey;
import app.writer.WriteTask;
import app.writer.WriterHolder;

import android.animation.Animator;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.Range;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Implements several callback interfaces at once; only the interface methods that match this
 * instance's kind find the right objects in primary and secondary.
 */
public final class TaskHandler implements SuccessContinuation, SpanWatcher, SnapshotHolder, ClickListener,
    Supplier, StackTraceProcessor {

  /**
   * Never changes after construction, so an instance stays in one role and every switch on it
   * picks the same branch for the object's whole life.
   */
  public final int kind;
  /**
   * Holds the first collaborator of the current role. For example, it is a NodeHolder for kind 26,
   * a HashMap of request managers for kind 15 and a StackTraceProcessor array for kind 24.
   */
  public Object primary;
  /**
   * Holds the second collaborator. For kind 26 it is the DatabaseReference paired with the
   * snapshot node in primary, and for kind 24 it is the fallback StackTraceTrimmer.
   */
  public Object secondary;

  /**
   * Kinds 6, 16, 20 and 21 get preset slot contents. Any other kind number falls to the default
   * branch and gets two fresh AtomicInteger counters starting at zero.
   */
  public TaskHandler(int kind) {
    this.kind = kind;
    switch (kind) {
      case 6:
        {
          primary = Executors.newSingleThreadExecutor();
          Executors.newFixedThreadPool(3);
          // Kind 6 keeps a single-thread executor in primary and a SerialQueue built with 1 in
          // secondary.
          secondary = new SerialQueue(1);
          break;
        }
      // Kind 16 leaves both slots null, so any method that casts and dereferences them fails until
      // a caller assigns them.
      case 16:
        break;
      case 20:
        {
          // Kind 20 pairs an AtomicReference with the FactoryMap that putFactoryList writes into.
          primary = new AtomicReference<>();
          secondary = new FactoryMap();
          break;
        }
      case 21:
        {
          // Kind 21 keeps the bucket names in registration order in primary and maps each name to
          // its entry list in secondary; getListFor and findMatchingValues rely on this layout.
          primary = new ArrayList();
          secondary = new HashMap();
          break;
        }
      default:
        {
          primary = new AtomicInteger();
          secondary = new AtomicInteger();
          break;
        }
    }
  }

  /**
   * Kind 14 wires an EditText: the watcher is kept in secondary and registered on the view, and
   * the view's editable factory is replaced with one process-wide holder.
   */
  public TaskHandler(EditText editText) {
    this.kind = 14;
    this.primary = editText;

    TextWatcherAdapter textWatcherAdapter = new TextWatcherAdapter(editText);
    this.secondary = textWatcherAdapter;
    editText.addTextChangedListener(textWatcherAdapter);
    EditableFactoryHolder editableFactoryHolder;
    // Double-checked creation: the unlocked test skips locking once the holder exists, and the
    // second test inside the lock stops two racing threads from each building a holder.
    if (EditableFactoryHolder.instance == null) {
      synchronized (EditableFactoryHolder.lock) {
        if (EditableFactoryHolder.instance == null) {
          editableFactoryHolder = new EditableFactoryHolder();
          try {
            // Passing false for initialize loads the class without running its static initializer.
            // If lookup throws, changeWatcherClass keeps its previous value and the holder is
            // still published.
            EditableFactoryHolder.changeWatcherClass =
                Class.forName(
                    "android.text.DynamicLayout$ChangeWatcher",
                    false,
                    EditableFactoryHolder.class.getClassLoader());
          } catch (Throwable unused) {
            // The watcher class is optional.
          }
          EditableFactoryHolder.instance = editableFactoryHolder;
        }
      }
    }
    // Every EditText set up through this constructor gets the same factory instance.
    editText.setEditableFactory(EditableFactoryHolder.instance);
  }

  /**
   * Kind 15 starts with an empty Lifecycle-to-RequestManager map; getRequestManager fills it and
   * reads the config from secondary.
   */
  public TaskHandler(RequestConfig requestConfig) {
    this.kind = 15;
    this.primary = new HashMap<>();
    this.secondary = requestConfig;
  }

  /**
   * Kind 19 is used by the relayState methods, with the listener list in primary and the fragment
   * manager in secondary.
   */
  public TaskHandler(FragmentManager fragmentHost) {
    this.kind = 19;
    this.primary = new CopyOnWriteArrayList();
    this.secondary = fragmentHost;
  }

  /**
   * The first object goes to secondary and the second to primary, the reverse of the
   * three-argument constructor; child() depends on this order to put the DatabaseReference in
   * secondary.
   */
  public TaskHandler(Object obj, Object obj2, int i, boolean z) {
    this.kind = i;
    this.secondary = obj;
    this.primary = obj2;
  }

  /**
   * Stores the arguments in declaration order, primary first, with any kind the caller chooses.
   */
  public TaskHandler(Object obj, int i, Object obj2) {
    this.kind = i;
    this.primary = obj;
    this.secondary = obj2;
  }

  /**
   * Kind 23 rejects a null url before any field is assigned; parseSettingsResponse later uses the
   * url only to label its log messages.
   */
  public TaskHandler(String str, RequestOptions requestOptions) {
    this.kind = 23;
    if (str == null) {
      throw new IllegalArgumentException("url must not be null.");
    }
    this.secondary = requestOptions;
    this.primary = str;
  }

  /**
   * Kind 28 calls init() on the app instance before reading its url. A null instance logs three
   * error lines and throws, so no half-built handler is returned.
   */
  public TaskHandler(AppInstance appInstance) {
    this.kind = 28;
    new HashSet<>();
    this.secondary = appInstance;
    if (appInstance != null) {
      appInstance.init();
      this.primary = appInstance.url;
    } else {
      Log.e(
          "FirebaseDatabase",
          "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
      Log.e(
          "FirebaseDatabase",
          "ERROR: You must call FirebaseApp.initializeApp() before using Firebase Database.");
      Log.e(
          "FirebaseDatabase",
          "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
      throw new RuntimeException(
          "You need to call FirebaseApp.initializeApp() before using Firebase Database.");
    }
  }

  /**
   * Stores the first view in primary and the second in secondary under the caller's kind.
   */
  public TaskHandler(FrameLayout frameLayout, View view, View view2, int i) {
    this.kind = i;
    this.primary = view;
    this.secondary = view2;
  }

  /**
   * Kind 18 holds either a view Animation in primary or an Animator in secondary, and the other
   * slot is null, so which slot is set tells the two cases apart.
   */
  public TaskHandler(Animation animation) {
    this.kind = 18;
    this.primary = animation;
    this.secondary = null;
  }

  public TaskHandler(Animator animator) {
    this.kind = 18;
    this.primary = null;
    this.secondary = animator;
  }

  /**
   * Links both ways: the writer's handler field points back at this instance, and sendBytes later
   * locks that same writer.
   */
  public TaskHandler(DatabaseExecutors databaseExecutors, WriterHolder q5WriterWriterHolder) {
    this.kind = 29;
    this.secondary = databaseExecutors;
    this.primary = q5WriterWriterHolder;
    q5WriterWriterHolder.handler = this;
  }

  /**
   * Kind 24 keeps the ordered processors in primary and a StackTraceTrimmer in secondary as the
   * last step of trimStackTrace.
   */
  public TaskHandler(StackTraceProcessor[] stackTraceProcessorArr) {
    this.kind = 24;
    this.primary = stackTraceProcessorArr;
    this.secondary = new StackTraceTrimmer();
  }

  /**
   * Builds the settings query parameters. The instance entry is added only when the id is
   * non-empty, so a null or "" id leaves it out, and source is stored as text; a source of 4
   * becomes "4".
   */
  public static HashMap buildSettingsParams(BuildInfo buildInfo) {
    HashMap hashMap = new HashMap();
    hashMap.put("build_version", (String) buildInfo.buildVersion);
    hashMap.put("display_version", (String) buildInfo.displayVersion);
    hashMap.put("source", Integer.toString(buildInfo.source));
    String str = (String) buildInfo.instanceId;
    if (!TextUtils.isEmpty(str)) {
      hashMap.put("instance", str);
    }
    return hashMap;
  }

  /**
   * Each header goes through putHeader, so a build field that is null produces no header instead
   * of a null value. The installation id is fetched from the id source on each call.
   */
  public static void addAppHeaders(HttpRequest httpRequest, BuildInfo buildInfo) {
    putHeader(httpRequest, "X-CRASHLYTICS-GOOGLE-APP-ID", buildInfo.googleAppId);
    putHeader(httpRequest, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
    putHeader(httpRequest, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.0.1");
    putHeader(httpRequest, "Accept", "application/json");
    putHeader(httpRequest, "X-CRASHLYTICS-DEVICE-MODEL", (String) buildInfo.deviceModel);
    putHeader(httpRequest, "X-CRASHLYTICS-OS-BUILD-VERSION", (String) buildInfo.osBuildVersion);
    putHeader(httpRequest, "X-CRASHLYTICS-OS-DISPLAY-VERSION", (String) buildInfo.osDisplayVersion);
    putHeader(
        httpRequest,
        "X-CRASHLYTICS-INSTALLATION-ID",
        ((IdManager) (InstallationSource) buildInfo.installationIdSource).getInstallation().id);
  }

  /**
   * Writes into the request's payload map; putting the same name again replaces the earlier value.
   */
  public static void putHeader(HttpRequest httpRequest, String name, String value) {
    if (value != null) {
      ((HashMap) httpRequest.payload).put(name, value);
    }
  }

  /**
   * Decodes with a callback that carries the target width, height and options, and accepts only an
   * AnimatedImageDrawable. Any other drawable, such as a still bitmap, becomes an IOException
   * whose message includes the drawable.
   */
  public static AnimatedDrawableHolder decodeAnimated(ImageDecoder.Source src, int width, int height, DecoderOptions decodeFormat) throws IOException {
    Drawable drawable =
        ImageDecoder.decodeDrawable(src, new DecodeCallback(width, height, decodeFormat));
    if (drawable instanceof AnimatedImageDrawable) {
      return new AnimatedDrawableHolder(2, (AnimatedImageDrawable) drawable);
    }
    throw new IOException(
        "Received unexpected drawable type for animated image, failing: " + drawable);
  }

  /**
   * Valid only for snapshot handlers, kind 26: it is true when the wrapped node has any content.
   */
  public boolean hasEntries() {
    return !((NodeHolder) this.primary).node.isEmpty();
  }

  /**
   * Synchronized so registration and lazy bucket creation happen as one step. The first call for
   * "a" appends "a" to the order list and maps it to a new empty list; later calls return that
   * same live list, so additions by the caller appear in the map.
   */
  public synchronized List getListFor(String str) {
    if (!((ArrayList) this.primary).contains(str)) {
      ((ArrayList) this.primary).add(str);
    }
    List itemsList = (List) ((HashMap) this.secondary).get(str);
    if (itemsList == null) {
      itemsList = new ArrayList();
      ((HashMap) this.secondary).put(str, itemsList);
    }
    return itemsList;
  }

  /**
   * Returns one RequestManager per Lifecycle and reuses it on later calls with that lifecycle. The
   * map is a plain HashMap, and the main-thread assertions guard the calls that read and write it.
   */
  public RequestManager getRequestManager(Context context, Glide glide, Lifecycle lifecycle, FragmentManager fragmentHost, boolean isParentVisible) {
    RequestManager requestManager1;
    ThreadUtils.assertMainThread();
    ThreadUtils.assertMainThread();
    HashMap requestManagerTree = (HashMap) this.primary;
    RequestManager requestManager =
        (RequestManager) requestManagerTree.get(lifecycle);
    if (requestManager == null) {
      // A new manager gets its own lifecycle tracker and resource cache. The LoadListener attached
      // to the tracker receives this handler and the lifecycle key.
      LifecycleTracker lifecycleReference = new LifecycleTracker(lifecycle);

      ResourceCache resourceCache = new ResourceCache();
      RequestConfig factory =
          (RequestConfig) this.secondary;
      // getClass() throws NullPointerException when no RequestConfig was supplied, so a missing
      // config fails here.
      factory.getClass();
      requestManager1 = new RequestManager(glide, lifecycleReference, resourceCache, context);
      requestManagerTree.put(lifecycle, requestManager1);
      lifecycleReference.addListener(new LoadListener(this, lifecycle));
      // Only a manager created while the parent is visible is started at once; a cached manager is
      // returned in whatever state it already has.
      if (isParentVisible) {
        requestManager1.onStart();
      }
    } else {
      requestManager1 = requestManager;
    }
    return requestManager1;
  }

  /**
   * Walks the buckets in registration order and collects each resource class whose entry accepts
   * cls as data and produces a subtype of cls2. With cls Integer and cls2 CharSequence, an entry
   * from Number to String adds String. Duplicates are dropped and the first-seen order is kept.
   */
  public synchronized ArrayList findMatchingValues(Class cls, Class cls2) {
    ArrayList list;
    list = new ArrayList();
    Iterator it = ((ArrayList) this.primary).iterator();
    while (it.hasNext()) {
      List itemModels = (List) ((HashMap) this.secondary).get((String) it.next());
      // A name in the order list with no bucket in the map is skipped, not treated as an error.
      if (itemModels == null) {
        continue;
      }
      Iterator it2 = itemModels.iterator();
      while (it2.hasNext()) {
        ConverterEntry valueAt = (ConverterEntry) it2.next();
        Class cls3 = valueAt.dataClass;
        if (!cls3.isAssignableFrom(cls)) {
          continue;
        } else if (!cls2.isAssignableFrom(valueAt.resourceClass)) {
          continue;
        } else if (!list.contains(valueAt.resourceClass)) {
          list.add(valueAt.resourceClass);
        }
      }
    }
    return list;
  }

  /**
   * Reads the raw node value and converts it to the first type argument of the processor's generic
   * superclass. The processor must directly extend Processor with a concrete argument, as an
   * anonymous new Processor<List<String>>(){} does.
   */
  public Object getGenericValue(Processor processor) {
    Object obj = ((NodeHolder) this.primary).node.getValue();
    ConcurrentHashMap cache = TypeConverter.cache;
    Type type = processor.getClass().getGenericSuperclass();
    // A raw subclass has no ParameterizedType superclass and is rejected here. A subclass of a
    // subclass is rejected by the raw-type check below.
    if (!(type instanceof ParameterizedType)) {
      throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + type);
    }
    ParameterizedType parameterizedType = (ParameterizedType) type;
    if (!parameterizedType.getRawType().equals(Processor.class)) {
      throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + type);
    }
    return TypeConverter.convertGeneric(obj, parameterizedType.getActualTypeArguments()[0]);
  }

  /**
   * Converts the same raw node value to a plain class, with no generic type argument involved.
   */
  public Object getValueAs(Class cls) {
    return TypeConverter.convertAs(((NodeHolder) this.primary).node.getValue(), cls);
  }

  /**
   * Logs every status code, then accepts only 200 through 203. A 204 or a 404 yields null after an
   * error log, and the level 6 check matches Android's ERROR priority.
   */
  public JSONObject parseSettingsResponse(HttpResponse httpResponse) {
    JSONObject jSONObject;
    int statusCode = httpResponse.statusCode;
    StringBuilder sb = new StringBuilder("Settings response code was: ");
    sb.append(statusCode);
    CrashLogger cVar = CrashLogger.instance;
    cVar.log(sb.toString());
    String str = (String) this.primary;
    if (statusCode != 200 && statusCode != 201 && statusCode != 202 && statusCode != 203) {
      String concat = "Settings request failed; (status: " + statusCode + ") from " + str;
      if (cVar.isLoggable(6)) {
        Log.e("FirebaseCrashlytics", concat, null);
      }
      return null;
    }
    String str2 = (String) httpResponse.body;
    // A body that is not a JSON object also yields null, and both the failure and the raw body are
    // logged, so callers must treat null as "no settings" in either case.
    try {
      jSONObject = new JSONObject(str2);
    } catch (Exception e) {
      cVar.logException("Failed to parse settings JSON from " + str, e);
      cVar.logException("Settings response " + str2, null);
      jSONObject = null;
    }
    return jSONObject;
  }

  /**
   * Does not run the write on the caller's thread; it queues a Dispatcher, created with code 18,
   * onto the database executor.
   */
  public void postTask(WriteTask task) {
    ((DatabaseExecutors) this.secondary).executor.execute(new Dispatcher(this, task, 18, false));
  }

  /**
   * Locks the FactoryMap itself, so other code that writes it must use the same lock. The three
   * classes form one TypeKey, and a second put for the same triple replaces the earlier list.
   */
  public void putFactoryList(Class cls, Class cls2, Class cls3, List list) {
    synchronized (((FactoryMap) this.secondary)) {
      ((FactoryMap) this.secondary).put(new TypeKey(cls, cls2, cls3), list);
    }
  }

  /**
   * Encodes with the writer's own charset and writes a frame tagged with type byte 1. Holding the
   * writer's lock keeps concurrent callers of this method from mixing their frames.
   */
  public void sendBytes(String str) {
    WriterHolder q5WriterWriterHolder = (WriterHolder) this.primary;
    synchronized (q5WriterWriterHolder) {
      q5WriterWriterHolder.write((byte) 1, str.getBytes(WriterHolder.CHARSET));
    }
  }

  /**
   * Returns null until applySpan has created the builder on the first span it accepts.
   */
  @Override
  public Object getSpannable() {
    return (SpannableBuilder) this.primary;
  }

  /**
   * Kind 7 reports favorites, kind 8 reports the first child's key, and every other kind registers
   * a listener and then forwards the snapshot.
   */
  @Override
  public void onDataLoaded(TaskHandler taskHandler) {
    switch (this.kind) {
      case 7:
        {
          String queryKey = (String) this.secondary;
          MultiTaskDelegate multiTaskDelegate = (MultiTaskDelegate) this.primary;
          // A missing snapshot and a snapshot whose value is null are both reported the same way,
          // as a null snapshot with no error.
          if (taskHandler == null || ((NodeHolder) taskHandler.primary).node.getValue() == null) {
            multiTaskDelegate.processFavoriteSnapshot(queryKey, null, null);
            return;
          }
          multiTaskDelegate.processFavoriteSnapshot(queryKey, taskHandler, null);
          return;
        }
      case 8:
        {
          // Only the first child is used. An empty snapshot or a count below 1 reports a null key
          // with no error message.
          if (taskHandler.hasEntries()) {
            NodeHolder nodeHolder = (NodeHolder) taskHandler.primary;
            if (nodeHolder.node.count() >= 1L) {
              Iterator it = nodeHolder.iterator();
              String key;
              if (it.hasNext()) {
                ChildEntry childEntry = (ChildEntry) it.next();
                DatabaseReference childReference =
                    ((DatabaseReference) taskHandler.secondary).child(childEntry.key.name);
                NodeHolder.wrapPath(childEntry.node);
                key = childReference.getKey();
              } else {
                key = null;
              }
              ((EventCallback) this.primary).onEvent((String) this.secondary, key, null);
              return;
            }
          }
          ((EventCallback) this.primary).onEvent((String) this.secondary, null, null);
          return;
        }
      default:
        {
          HttpRequest queryReq = (HttpRequest) this.secondary;
          // The registration is built from the request's connection, this handler and a QuerySpec
          // made from the request's key and params. It is used both to find earlier registrations
          // and as the new one scheduled below.
          ListenerRegistration listenerRegistration = new ListenerRegistration(
              (DatabaseConnection) queryReq.connection,
              this,
              new QuerySpec((QueryKey) queryReq.queryKey, (QueryParams) queryReq.payload));
          // The registry is locked while earlier registrations are cancelled, so two handlers do
          // not cancel the same list at once.
          ListenerRegistry listenerRegistry = ListenerRegistry.instance;
          synchronized (listenerRegistry.registrations) {
            List list = (List) listenerRegistry.registrations.get(listenerRegistration);
            if (list != null && !list.isEmpty()) {
              if (listenerRegistration.query.isIndexed()) {
                HashSet hashSet = new HashSet();
                // Walking from the end cancels the newest registration of each distinct query. For
                // [A on q1, B on q2, C on q1], C and B are cancelled and A stays.
                for (int size = list.size() - 1; size >= 0; size--) {
                  ListenerRegistration registration = (ListenerRegistration) list.get(size);
                  if (!hashSet.contains(registration.query)) {
                    hashSet.add(registration.query);
                    registration.cancel();
                  }
                }
              } else {
                ((ListenerRegistration) list.get(0)).cancel();
              }
            }
          }
          ((DatabaseConnection) queryReq.connection).schedule(
              new DatabaseTask(queryReq, listenerRegistration, 0));
          ((SnapshotHolder) this.primary).onDataLoaded(taskHandler);
          // The wrapped holder receives the snapshot only after the new registration has been
          // scheduled on the connection.
          return;
        }
    }
  }

  /**
   * Kind 7 logs the error and reports the message with a null snapshot, kind 8 passes the message
   * as the callback's third argument, and other kinds pass the error on unchanged.
   */
  @Override
  public void onDataCancelled(DatabaseError databaseError) {
    switch (this.kind) {
      case 7:
        {
          String str = databaseError.message;
          Logger.errorWithThrowable(
              "QueryCenter querySnap: error onCancelled",
              new DatabaseException("Firebase Database error: " + str));
          ((MultiTaskDelegate) this.primary)
              .processFavoriteSnapshot((String) this.secondary, null, str);
          return;
        }
      case 8:
        ((EventCallback) this.primary)
            .onEvent((String) this.secondary, null, databaseError.message);
        return;
      default:
        ((SnapshotHolder) this.primary).onDataCancelled(databaseError);
        return;
    }
  }

  /**
   * Kind 13 fills an audio buffer, kind 22 drops a codec callback, and any other kind tears down a
   * SurfaceTexture.
   */
  @Override
  public void onResultReady(Object obj) {
    switch (this.kind) {
      case 13:
        {
          BufferEvent throwable = (BufferEvent) obj;
          AudioStreamSource audioEncoderHandler = (AudioStreamSource) this.secondary;
          // A buffer is filled only while the source is started and still uses the provider this
          // handler was made for. A buffer from an older provider is cancelled at the end of this
          // branch.
          if (audioEncoderHandler.started
              && audioEncoderHandler.provider == ((BufferProvider) this.primary)) {
            if (audioEncoderHandler.retrying) {
              ViewModelKeys.checkState(null, audioEncoderHandler.failedAt > 0L);
              // Restarts are tried only after retryDelayNs has passed since the last failure. A
              // failed attempt resets failedAt, so the next try waits a full delay again.
              if (System.nanoTime() - audioEncoderHandler.failedAt >= audioEncoderHandler.retryDelayNs) {
                ViewModelKeys.checkState(null, audioEncoderHandler.retrying);
                try {
                  audioEncoderHandler.record.start();
                  Logger.debug("AudioSource", "Retry start AudioStream succeed");
                  audioEncoderHandler.output.stop();
                  // On a successful restart the fallback output is stopped and retrying is
                  // cleared, so this read and later ones come from the recording stream.
                  audioEncoderHandler.retrying = false;
                } catch (AudioStreamException e) {
                  Logger.error("AudioSource", "Retry start AudioStream failed", e);
                  audioEncoderHandler.failedAt = System.nanoTime();
                }
              }
            }
            AudioStreamInput audioStream = audioEncoderHandler.retrying
                ? audioEncoderHandler.output
                : audioEncoderHandler.record;
            // The buffer state is checked before reading, and checked again before stamping,
            // because a submitted or cancelled buffer must not be filled.
            if (throwable.submitted.get()) {
              throw new IllegalStateException("The buffer is submitted or canceled.");
            }
            ByteBuffer byteBuffer = throwable.buffer;
            AudioReadResult read = audioStream.read(byteBuffer);
            int i = read.bytesRead;
            // A read of zero or fewer bytes cancels the buffer instead of submitting an empty one.
            if (i <= 0) {
              Logger.warn("AudioSource", "Unable to read data from AudioStream.");
              throwable.cancel();
            } else {
              // When silenced, the bytes just read are overwritten with the silence buffer. That
              // buffer grows only when too small: a 4096-byte read over a 2048-byte buffer
              // replaces it with a new 4096-byte array, which Java fills with zeros.
              if (audioEncoderHandler.silenced) {
                byte[] bArr = audioEncoderHandler.silenceBuffer;
                if (bArr == null || bArr.length < i) {
                  audioEncoderHandler.silenceBuffer = new byte[i];
                }
                // After the copy, the limit is moved to the end of the written bytes and the
                // position is restored, so the buffer covers exactly what was read.
                int position = byteBuffer.position();
                byteBuffer.put(audioEncoderHandler.silenceBuffer, 0, i);
                ((Buffer) byteBuffer).limit(byteBuffer.position()).position(position);
              }
              Executor executor = audioEncoderHandler.executor;
              long j = read.timestampNanos;
              // The level is refreshed only when the read timestamp has moved at least 200 past
              // the last update, and it needs an executor. It is computed only for 2-byte samples.
              if (executor != null && j - audioEncoderHandler.lastLevelMicros >= 200L) {
                audioEncoderHandler.lastLevelMicros = j;
                Callback callback = audioEncoderHandler.callback;
                if (audioEncoderHandler.bytesPerSample == 2) {
                  // The short view runs from the byte buffer's position to its limit and does not
                  // move that position. A peak of 16384 gives a level near 0.5.
                  ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
                  double d = 0.0d;
                  while (shortBuffer.hasRemaining()) {
                    d = Math.max(d, Math.abs(shortBuffer.get()));
                  }
                  audioEncoderHandler.level = d / 32767.0d;
                  if (callback != null) {
                    executor.execute(new CancelTimerTask(audioEncoderHandler, 14, callback));
                  }
                }
              }
              ((Buffer) byteBuffer).limit(byteBuffer.position() + i);
              // The submitted range ends at position plus bytes read, and the timestamp is
              // converted to microseconds; 1,500,000 ns becomes 1500. A negative result fails the
              // argument check.
              long toMicros = TimeUnit.NANOSECONDS.toMicros(j);
              if (throwable.submitted.get()) {
                throw new IllegalStateException("The buffer is submitted or canceled.");
              }
              ViewModelKeys.checkArgument(toMicros >= 0L);
              throwable.timestampMicros = toMicros;
              throwable.submit();
            }
            // advance runs after both a submit and a read failure, but not when the buffer was
            // rejected for a stale provider.
            audioEncoderHandler.advance();
            return;
          }
          throwable.cancel();
          return;
        }
      // Success just removes this callback from the owner's callback list.
      case 22:
        {
          ((CodecHolder) this.secondary).owner.callbacks.remove((CodecCallback) this.primary);
          return;
        }
      default:
        {
          // A result code of 3 means the surface was provided twice and fails the state check. Any
          // other code releases the texture and then clears the shared surface reference.
          ViewModelKeys.checkState(
              "Unexpected result from SurfaceRequest. Surface was provided twice.",
              ((SurfaceResult) obj).resultCode != 3);
          Logger.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
          SurfaceTexture surfaceTexture = (SurfaceTexture) this.primary;
          surfaceTexture.release();
          SurfaceState surfaceState = (SurfaceState) ((ResultWrapper) this.secondary).value;
          if (surfaceState.surface != null) {
            surfaceState.surface = null;
          }
          return;
        }
    }
  }

  /**
   * Kind 13 ignores errors from stale providers. An IllegalStateException is treated as a provider
   * change and only logged; other errors go to the callback on its executor when both are set.
   */
  @Override
  public void onResultError(Throwable th) {
    switch (this.kind) {
      case 13:
        {
          AudioStreamSource audioEncoderHandler = (AudioStreamSource) this.secondary;
          if (audioEncoderHandler.provider == ((BufferProvider) this.primary)) {
            Logger.debug("AudioSource", "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state.");
            if (!(th instanceof IllegalStateException)) {
              Executor executor = audioEncoderHandler.executor;
              Callback callback = audioEncoderHandler.callback;
              if (executor != null && callback != null) {
                executor.execute(new CancelTimerTask(callback, 11, th));
              }
            }
          }
          return;
        }
      case 22:
        {
          // The callback is removed before the error is reported. A MediaCodec.CodecException is
          // reported with code 1 and every other throwable with code 0.
          CodecHolder codecHolder = (CodecHolder) this.secondary;
          codecHolder.owner.callbacks.remove((CodecCallback) this.primary);
          if (th instanceof MediaCodec.CodecException) {
            MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
            codecHolder.owner.reportError(1, codecException.getMessage(), codecException);
            return;
          }
          codecHolder.owner.reportError(0, th.getMessage(), th);
          return;
        }
      default:
        // Any other kind turns a failed release future into an IllegalStateException that keeps
        // the cause.
        throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th);
    }
  }

  /**
   * Spans whose flags have bit 4 set are accepted without being added. Every path returns true, so
   * the caller always continues.
   */
  @Override
  public boolean applySpan(
      CharSequence charSequence, int i, int i2, SpanFlags spanFlags) {
    if ((spanFlags.flags & 4) > 0) {
      return true;
    }
    // The builder is created on the first span that is added. It wraps an existing Spannable
    // directly and copies any other text into a SpannableString.
    if (((SpannableBuilder) this.primary) == null) {
      this.primary = new SpannableBuilder(charSequence instanceof Spannable
          ? (Spannable) charSequence
          : new SpannableString(charSequence));
    }
    // Calling getClass() makes a null config throw NullPointerException before any span is set.
    // The flag value 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so typing at either edge does not extend the
    // span.
    RequestConfig requestConfig = (RequestConfig) this.secondary;
    requestConfig.getClass();
    ((SpannableBuilder) this.primary).setSpan(new SpanHolder(spanFlags), i, i2, 33);
    return true;
  }

  /**
   * Resolves the audio settings: encoding and bit depth come from the spec, the channel count
   * comes from the spec unless it is -1, and the sample rate is picked from the spec's range using
   * the resolved channels and bit depth.
   */
  @Override
  public Object get() {
    AudioSpec surfaceTextureProvider = (AudioSpec) this.primary;

    int resolveEncoding = AudioUtils.resolveEncoding(surfaceTextureProvider);

    int resolveBitDepth = AudioUtils.resolveBitDepth(surfaceTextureProvider);

    AudioConfig audioConfig = (AudioConfig) this.secondary;
    int defaultChannels = audioConfig.defaultChannels;
    int channelCount = surfaceTextureProvider.channelCount;

    int channelCountValue = defaultChannels;
    // A channel count of -1 means "unspecified" and takes the config default. A spec of 1 with a
    // default of 2 resolves to 1.
    if (channelCount == -1) {
      Logger.debug(
          "AudioSrcAdPrflRslvr",
          "Resolved AUDIO channel count from AudioProfile: " + channelCountValue);
    } else {
      Logger.debug(
          "AudioSrcAdPrflRslvr",
          "Media spec AUDIO channel count overrides AudioProfile [AudioProfile channel count: "
              + defaultChannels
              + ", Resolved Channel Count: "
              + channelCount
              + "]");
      channelCountValue = channelCount;
    }

    Range sampleRateRange = surfaceTextureProvider.sampleRateRange;
    int defaultSampleRate = audioConfig.defaultSampleRate;
    int resolveSampleRate = AudioUtils.resolveSampleRate(sampleRateRange,
        channelCountValue, resolveBitDepth, defaultSampleRate);

    Logger.debug(
        "AudioSrcAdPrflRslvr",
        "Using resolved AUDIO sample rate or nearest supported from AudioProfile: "
            + resolveSampleRate
            + "Hz. [AudioProfile sample rate: "
            + defaultSampleRate
            + "Hz]");

    List defaults = AudioProfileDefaults.defaults;

    AudioSettingsBuilder builder = new AudioSettingsBuilder();
    // Every builder field is first reset to -1 and then overwritten with the resolved values
    // before build.
    builder.encoding = -1;
    builder.sampleRate = -1;
    builder.channelCount = -1;
    builder.bitDepth = -1;
    builder.encoding = resolveEncoding;
    builder.bitDepth = resolveBitDepth;
    builder.channelCount = channelCountValue;
    builder.sampleRate = resolveSampleRate;
    return builder.build();
  }

  /**
   * Builds a kind 26 child snapshot that pairs the child reference with the child node, through
   * the four-argument constructor so the reference lands in secondary.
   */
  public TaskHandler child(String str) {
    return new TaskHandler(
        ((DatabaseReference) this.secondary).child(str),
        NodeHolder.wrapPath(((NodeHolder) this.primary).node.child(new QueryKey(str))),
        26,
        false);
  }

  /**
   * Creates an empty marker file named by the session id in the session directory. If the file
   * already exists, createNewFile returns false without error; an IOException is only logged.
   */
  public void createMarkerFile() {
    String crashlyticsFatalSessionId = ((String) this.primary);
    try {
      CameraSessionState sessionState = (CameraSessionState) this.secondary;
      File file = new File((File) sessionState.sessionFilesDirectory, crashlyticsFatalSessionId);
      file.createNewFile();
    } catch (IOException e) {
      Log.e("FirebaseCrashlytics", "Error creating marker: " + crashlyticsFatalSessionId, e);
    }
  }

  /**
   * The parent fragment's manager is relayed to first, always with true whatever z is, so the call
   * climbs the fragment hierarchy before local listeners are looked at.
   */
  public void relayStateK(boolean z) {
    Fragment fragment = ((FragmentManager) this.secondary).fragment;
    if (fragment != null) {
      fragment.getParentFragmentManager().state.relayStateK(true);
    }
    // With no registered listeners the method just returns after the upward relay; the
    // copy-on-write list lets the iteration run while listeners are added elsewhere.
    Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
    if (it.hasNext()) {
      DisplayUtils.notifyListener(it.next());
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Same upward relay as the other relayState methods, using the manager held in secondary.
   */
  public void relayStateL(boolean z) {
    FragmentManager fragmentHost = (FragmentManager) this.secondary;
    Context context = fragmentHost.holder.context;
    Fragment fragment = fragmentHost.fragment;
    if (fragment != null) {
      fragment.getParentFragmentManager().state.relayStateL(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
    if (it.hasNext()) {
      DisplayUtils.notifyListener(it.next());
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Kind 1 handles the app settings at startup. Every other kind chains a SettingsController,
   * holding this handler and the Boolean, onto the settings core's task chain.
   */
  @Override
  public Task prepareSettings(Object obj) {
    switch (this.kind) {
      case 1:
        {
          // Null settings skip sending cached reports and still complete with a null result, so
          // the chain is not failed.
          if (((AppSettings) obj) == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null);
            return Tasks.forResult(null);
          }
          SettingsController settingsController = (SettingsController) this.secondary;
          // The core is initialized before reports are sent. Cached reports go out on the executor
          // held in primary, then the report sender sends everything else.
          SettingsCore.initialize((SettingsCore) ((TaskHandler) settingsController.owner).secondary);
          TaskHandler owner = (TaskHandler) settingsController.owner;
          ((SettingsCore) owner.secondary).cachedReports.sendReports(
              null, (Executor) this.primary);
          ((SettingsCore) owner.secondary).reportSender.sendAll(null);
          return Tasks.forResult(null);
        }
      default:
        {
          Boolean bool = (Boolean) obj;
          return ((SettingsCore) this.secondary).tasks.chain(
              new SettingsController(this, 0, bool));
        }
    }
  }

  /**
   * Relays the N state up the parent chain before looking at the local listeners.
   */
  public void relayStateN(boolean z) {
    Fragment fragment = ((FragmentManager) this.secondary).fragment;
    if (fragment != null) {
      fragment.getParentFragmentManager().state.relayStateN(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
    if (it.hasNext()) {
      DisplayUtils.notifyListener(it.next());
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Relays the O state to the parent fragment's manager first, then checks the local listener
   * list.
   */
  public void relayStateO(boolean z) {
    Fragment fragment = ((FragmentManager) this.secondary).fragment;
    if (fragment != null) {
      fragment.getParentFragmentManager().state.relayStateO(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
    if (it.hasNext()) {
      DisplayUtils.notifyListener(it.next());
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Traces of 1024 elements or fewer are returned untouched. Longer ones go through the processors
   * in order, and the trimmer is used if none gets them down to the limit.
   */
  @Override
  public StackTraceElement[] trimStackTrace(
      StackTraceElement[] stackTraceElementArr) {
    if (stackTraceElementArr.length <= 1024) {
      return stackTraceElementArr;
    }
    StackTraceProcessor[] stackTraceProcessorArr = (StackTraceProcessor[]) this.primary;
    int length = stackTraceProcessorArr.length;
    StackTraceElement[] stackTraceElementArr2 = stackTraceElementArr;
    // Each strategy works on the full trace; the trimmer is the last resort.
    for (int i = 0; i < length; i++) {
      // For a 3000-element trace, a first result of 1500 is still too long. The second processor
      // then gets the original 3000 and returns 800, the loop breaks, and 800 is returned.
      StackTraceProcessor stackTraceProcessor = stackTraceProcessorArr[i];
      if (stackTraceElementArr2.length <= 1024) {
        break;
      }
      stackTraceElementArr2 = stackTraceProcessor.trimStackTrace(stackTraceElementArr);
    }
    // An empty processor array, or one whose results all stay above 1024, sends the last result to
    // the trimmer.
    if (stackTraceElementArr2.length > 1024) {
      return ((StackTraceTrimmer) this.secondary).trim(stackTraceElementArr2);
    }
    return stackTraceElementArr2;
  }

  /**
   * Relays the Q state up the fragment hierarchy before the local listeners.
   */
  public void relayStateQ(boolean z) {
    Fragment fragment = ((FragmentManager) this.secondary).fragment;
    if (fragment != null) {
      fragment.getParentFragmentManager().state.relayStateQ(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
    if (it.hasNext()) {
      DisplayUtils.notifyListener(it.next());
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Relays the R state to the parent fragment's manager before checking the listeners.
   */
  public void relayStateR(boolean z) {
    Fragment fragment = ((FragmentManager) this.secondary).fragment;
    if (fragment != null) {
      fragment.getParentFragmentManager().state.relayStateR(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
    if (it.hasNext()) {
      DisplayUtils.notifyListener(it.next());
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Same pattern as the other relayState methods: relay to the parent first, then look at the
   * listener list.
   */
  public void relayStateS(boolean z) {
    FragmentManager fragmentHost = (FragmentManager) this.secondary;
    Context context = fragmentHost.holder.context;
    Fragment fragment = fragmentHost.fragment;
    if (fragment != null) {
      fragment.getParentFragmentManager().state.relayStateS(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
    if (it.hasNext()) {
      DisplayUtils.notifyListener(it.next());
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  public void relayStateT(boolean z) {
    Fragment fragment = ((FragmentManager) this.secondary).fragment;
    if (fragment != null) {
      fragment.getParentFragmentManager().state.relayStateT(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
    if (it.hasNext()) {
      DisplayUtils.notifyListener(it.next());
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Only kind 26 snapshots get the key and value form, with the node described in its expanded
   * form; every other kind uses Object's default text.
   */
  @Override
  public String toString() {
    switch (this.kind) {
      case 26:
        StringBuilder sb = new StringBuilder("DataSnapshot { key = ");
        sb.append(((DatabaseReference) this.secondary).getKey());
        sb.append(", value = ");
        sb.append(((NodeHolder) this.primary).node.describe(true));
        sb.append(" }");
        return sb.toString();
    }
    return super.toString();
  }

  /**
   * Relays the U state upward before checking the local listeners.
   */
  public void relayStateU(boolean z) {
    Fragment fragment = ((FragmentManager) this.secondary).fragment;
    if (fragment != null) {
      fragment.getParentFragmentManager().state.relayStateU(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
    if (it.hasNext()) {
      DisplayUtils.notifyListener(it.next());
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Relays the V state to the parent fragment's manager first.
   */
  public void relayStateV(boolean z) {
    Fragment fragment = ((FragmentManager) this.secondary).fragment;
    if (fragment != null) {
      fragment.getParentFragmentManager().state.relayStateV(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
    if (it.hasNext()) {
      DisplayUtils.notifyListener(it.next());
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Relays the W state up the fragment hierarchy before the listener list.
   */
  public void relayStateW(boolean z) {
    Fragment fragment = ((FragmentManager) this.secondary).fragment;
    if (fragment != null) {
      fragment.getParentFragmentManager().state.relayStateW(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
    if (it.hasNext()) {
      DisplayUtils.notifyListener(it.next());
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Relays the X state to the parent fragment's manager before the local listeners.
   */
  public void relayStateX(boolean z) {
    Fragment fragment = ((FragmentManager) this.secondary).fragment;
    if (fragment != null) {
      fragment.getParentFragmentManager().state.relayStateX(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
    if (it.hasNext()) {
      DisplayUtils.notifyListener(it.next());
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Relays the Y state upward first, then checks the listener list.
   */
  public void relayStateY(boolean z) {
    Fragment fragment = ((FragmentManager) this.secondary).fragment;
    if (fragment != null) {
      fragment.getParentFragmentManager().state.relayStateY(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
    if (it.hasNext()) {
      DisplayUtils.notifyListener(it.next());
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Relays the Z state to the parent fragment's manager before checking the local listeners.
   */
  public void relayStateZ(boolean z) {
    Fragment fragment = ((FragmentManager) this.secondary).fragment;
    if (fragment != null) {
      fragment.getParentFragmentManager().state.relayStateZ(true);
    }
    Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
    if (it.hasNext()) {
      DisplayUtils.notifyListener(it.next());
      if (z) {
        throw null;
      }
      throw null;
    }
  }
}
