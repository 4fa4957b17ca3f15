/*
 * Wraps one object in value and exposes it through many unrelated interfaces; each constructor
 * picks both the wrapped object and kind. Methods that cast value throw ClassCastException when
 * the holder was built around a different type, so each holder supports only the methods that
 * match how it was built. Where interfaces share method names, kind picks the branch:
 * attachCompleter, onSuccess, onFailure, create and toString all switch on it. Both fields are
 * final and set once, so a holder never changes role after it is created.
 */
package app.library;

import app.core.Callback;
import app.core.ConfigDefaults;
import app.core.ContextHolder;
import app.core.ImageFrame;
import app.core.ListenerBridge;
import app.core.MultiTaskDelegate;
import app.core.RunnableTask;

import app.tasks.DisplayWatcher;

import app.pending.PendingFuture;

import app.inject.LazyValue;

import app.imaging.ConfigBundle;
import app.imaging.ConfigOption;
import app.imaging.ConfigSource;
import app.imaging.ImageListener;
import app.imaging.ImageReaderSource;
import app.imaging.LockHolder;
import app.imaging.OptionBundle;
import app.imaging.OptionPriority;

import app.view.ContentInfoApi;
import app.view.ContentInfoBuilder;
import app.view.ContentInfoSource;
import app.view.ContentInfoWrapper;
import app.view.InsetsControl;

import app.pairs.PoolPair;

import app.futures.AsyncTransform;
import app.futures.FutureChain;
import app.futures.FutureHelpers;
import app.futures.ListFuture;
import app.futures.ClickListener;

import app.engine.EngineJob;
import app.engine.JobFactory;
import app.engine.JobListener;
import app.engine.JobSource;
import app.engine.ResourceListener;

import app.executors.WorkExecutor;

import app.process.SessionEvent;

import app.worker.ProcessorNode;
import app.worker.ProcessorOutput;

import app.loaders.BasicLoader;
import app.loaders.BoundedCache;
import app.loaders.LoaderFactory;
import app.loaders.LoaderState;
import app.loaders.MultiLoaderFactory;
import app.loaders.SymbolDao;

import app.checks.ViewModelKeys;

import app.camera.HttpRequest;
import app.camera.SymbolRepository;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import logging.Logger;

import app.callbacks.ScheduleCallback;

import app.clock.ClockSync;

import app.compat.ContextDirs;

import app.concurrent.Completer;
import app.concurrent.Resolver;

import app.events.EncodingName;
import app.events.EventPriority;
import app.events.TransportEvent;
import app.events.TransportSource;

import androidx.arch.core.util.Function;

import app.input.ContentUriInfo;

import app.logging.Logs;

import app.media.DashSource;
import app.media.TimeOffsetResolver;

import app.pool.ObjectPool;
import app.pool.ValueFactory;

import app.retry.RetryAction;

import app.transport.EventTransportFactory;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import app.upstream.LoadCallback;
import app.upstream.LoadRunner;
import app.upstream.Loadable;

/**
 * Delegate that adapts the wrapped {@link #value} to several interfaces; {@link #kind} selects the
 * behaviour where those interfaces overlap.
 */
public class LibraryVersionHolder implements ClickListener, LoadCallback, ImageReaderSource, DisplayWatcher,
    ConfigSource, ContentInfoSource, ContentInfoBuilder, Resolver, AsyncTransform, ValueFactory, LoaderFactory {

  public static volatile LibraryVersionHolder INSTANCE;
  /**
   * The wrapped object; its runtime type depends on which constructor ran, for example a HashSet
   * from the default case of the int constructor, or SharedPreferences from the default case of
   * the Context constructor.
   */
  public final Object value;
  /**
   * Role tag read by switch statements; any value without its own case takes the default branch,
   * so for example every kind other than 15 makes attachCompleter treat value as a ListFuture.
   */
  public final int kind;

  public LibraryVersionHolder(int kind, Object value) {
    this.kind = kind;
    this.value = value;
  }

  public LibraryVersionHolder(WindowInsetsController controller) {
    // Always kind 12. The controller is set on the InsetsControl after it is created with null as
    // its second argument.
    this.kind = 12;
    this.value = new InsetsControl(11, null);
    ((InsetsControl) value).controller = controller;
  }

  @Override
  public void register(ListenerBridge u) {
    // Reports the current default display once, right away, through the bridge; value must be a
    // WindowManager.
    u.onDisplayChanged(((WindowManager) value).getDefaultDisplay());
  }

  public LibraryVersionHolder(View view) {
    super();
    this.kind = 12;
    // From API 30 on, the view goes into an InsetsControl; below that it is wrapped in a nested
    // holder of kind 11. So value's type depends on the platform level, while kind stays 12.
    if (Build.VERSION.SDK_INT >= 30) {
      InsetsControl p6 = new InsetsControl(11,view);
      p6.view = view;
      this.value = p6;
    } else {
      this.value = new LibraryVersionHolder(11,view);
    }
  }

  public void requestFocusOnView() {
    View root = (View) this.value;
    if (root == null) {
      return;
    }
    final View view;
    // A view in edit mode or a text editor takes focus itself; otherwise the view that has focus
    // anywhere in the window is used, and the window's content view when nothing has focus.
    if (root.isInEditMode() || root.onCheckIsTextEditor()) {
      root.requestFocus();
      view = root;
    } else {
      View temp = root.getRootView().findFocus();
      if (temp != null) {
        view = temp;
      } else {
        view = root.getRootView().findViewById(android.R.id.content);
      }
    }
    // The task is posted to the chosen view rather than run now, and only when that view's window
    // has focus; otherwise the call does nothing more.
    if (view != null && view.hasWindowFocus()) {
      view.post(new RunnableTask(6,view));
    }
  }

  public LibraryVersionHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
    this.kind=20;
    // Uses a ContentUriInfo from API 25 on and an HttpRequest on older levels, with kind 20 either
    // way.
    if (Build.VERSION.SDK_INT >= 25) {
      value = new ContentUriInfo(contentUri, description, linkUri);
    } else {
      value = new HttpRequest(contentUri, description, linkUri, 5);
    }
  }

  public LibraryVersionHolder(int kind) {
    this.kind = kind;
    // Kind 7 gets a LockHolder on a new lock object, 28 the LoaderState that createLoader needs,
    // and 29 a BoundedCache built with 500L. Every other kind gets an empty HashSet, which
    // getUnmodifiableSet requires.
    switch (kind) {
      case 7:
        {
          Object lock = new Object();
          value = new LockHolder(lock);
          return;
        }
      case 28:
        value = new LoaderState(7);
        return;
      case 29:
        value = new BoundedCache(500L);
        return;
      default:
        value = new HashSet<>();
        return;
    }
  }

  public LibraryVersionHolder(Context context, int kind) {
    this.kind = kind;
    switch (kind) {
      // Kind 24 keeps only a ContextHolder and skips the preferences and marker handling below.
      case 24:
        {
          ContextHolder holder = new ContextHolder(context, 19);
          value = holder;
          return;
        }
      default:
        {
          // Mode 0 is Context.MODE_PRIVATE, so the store is private to this app.
          SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid",
              0);
          value = sharedPreferences;
          File noBackupDir = ContextDirs.getNoBackupFilesDir(context);
          File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
          // A missing marker with existing preferences means the app data was restored from a backup.
          if (!marker.exists()) {
            try {
              // createNewFile returns true only for the caller that actually creates the marker.
              // So the emptiness check and clearing run at most once per marker, and an existing
              // marker skips them entirely.
              if (marker.createNewFile()) {
                boolean empty;
                synchronized (this) {
                  empty = sharedPreferences.getAll().isEmpty();
                }
                // An empty store is left alone; only non-empty preferences found without a marker
                // are wiped through clearState.
                if (!empty) {
                  Log.i("FirebaseMessaging", "App restored, clearing state");
                  clearState();
                }
              }
            } catch (IOException error) {
              // A failed marker creation is logged only when debug logging (level 3) is enabled,
              // and construction carries on with the preferences untouched.
              if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + error.getMessage());
              }
            }
          }
          return;
        }
    }
  }

  public LibraryVersionHolder(ContentInfo info) {
    this.kind = 10;
    // Rejects null up front, so getSource, getClip and getFlags can cast value without a null
    // check; kind 10 also selects the toString branch.
    Objects.requireNonNull(info);
    value = info;
  }

  public LibraryVersionHolder(ClipData data, int source) {
    this.kind = 9;
    // Kind 9 holds a platform ContentInfo.Builder, which setExtras, setLinkUri, setFlags and build
    // operate on.
    value = ContentInfoApi.newBuilder(data, source);
  }

  private final void ignoreFailure(Throwable error) {}

  @Override
  public ContentInfo unwrap() {
    return (ContentInfo) value;
  }

  @Override
  public ImageFrame acquireLatestImage() {
    if (((ImageReaderSource) value).acquireLatestImage() != null) {
      ViewModelKeys.checkState("Pending request should not be null", false);
      throw null;
    }
    return null;
  }

  @Override
  public void setExtras(Bundle bundle) {
    ContentInfoApi.setExtras((ContentInfo.Builder) value, bundle);
  }

  @Override
  public void setLinkUri(Uri uri) {
    ContentInfoApi.setLinkUri((ContentInfo.Builder) value, uri);
  }

  @Override
  public int getSource() {
    return ((ContentInfo) value).getSource();
  }

  @Override
  public void onLoadCompleted(Loadable loadable, long elapsedMs, long durationMs) {
    // Value may be null, and then the load callbacks do nothing, except that onLoadError still
    // returns NO_RETRY.
    TimeOffsetResolver resolver = (TimeOffsetResolver) value;
    if (resolver != null) {
      boolean initialized;
      synchronized (ClockSync.LOCK) {
        initialized = ClockSync.initialized;
      }
      // When ClockSync is not initialized, read under its lock, the completion is treated as a
      // failure: a warning is logged and refreshManifest(true) is called. Otherwise the resolver's
      // onResolved runs.
      if (!initialized) {
        IOException error = new IOException(new ConcurrentModificationException());
        DashSource source = resolver.source;
        Logs.warn("DashMediaSource", "Failed to resolve time offset.", error);
        source.refreshManifest(true);
      } else {
        resolver.onResolved();
      }
    }
  }

  @Override
  public Object retrieveOption(ConfigOption option) {
    // Every option lookup goes through ConfigDefaults with this holder as the source, while
    // getConfig below returns OptionBundle.EMPTY.
    return ConfigDefaults.retrieveOption(this, option);
  }

  @Override
  public int getHeight() {
    return ((ImageReaderSource) value).getHeight();
  }

  @Override
  public boolean containsOption(ConfigOption option) {
    return ConfigDefaults.containsOption(this, option);
  }

  @Override
  public int getWidth() {
    return ((ImageReaderSource) value).getWidth();
  }

  @Override
  public void onLoadCanceled(Loadable loadable, long elapsedMs, long durationMs, boolean released) {}

  @Override
  public ConfigBundle getConfig() {
    return OptionBundle.EMPTY;
  }

  @Override
  public void release() {}

  @Override
  public Object attachCompleter(Completer completer) {
    // Both branches use checkState to refuse a second completer. Kind 15 binds it to a FutureChain
    // and every other kind to a ListFuture; the returned string labels the future.
    switch (kind) {
      case 15:
        {
          FutureChain chain = (FutureChain) value;
          ViewModelKeys.checkState("The result can only set once!", chain.completer == null);
          chain.completer = completer;
          return "FutureChain[" + chain + "]";
        }
      default:
        {
          ListFuture future = (ListFuture) value;
          ViewModelKeys.checkState("The result can only set once!", future.completer == null);
          future.completer = completer;
          return "ListFuture[" + this + "]";
        }
    }
  }

  @Override
  public PendingFuture apply(Object input) {
    // Applies the wrapped Function synchronously and wraps its result in a future that is already
    // complete, so an exception from apply propagates to the caller instead of failing the future.
    return FutureHelpers.immediate(((Function) value).apply(input));
  }

  @Override
  public int getImageFormat() {
    return ((ImageReaderSource) value).getImageFormat();
  }

  @Override
  public ImageFrame acquireNextImage() {
    if (((ImageReaderSource) value).acquireNextImage() != null) {
      ViewModelKeys.checkState("Pending request should not be null", false);
      throw null;
    }
    return null;
  }

  @Override
  public int getMaxImages() {
    return ((ImageReaderSource) value).getMaxImages();
  }

  @Override
  public void close() {
    ((ImageReaderSource) value).close();
  }

  @Override
  public void onSuccess(Object result) {
    // Kind 2 ignores the result and only runs the wrapped Runnable. Other kinds need a non-null
    // ProcessorOutput result and take the node from the wrapped HttpRequest's target.
    switch (kind) {
      case 2:
        {
          ((Runnable) value).run();
          return;
        }
      default:
        {
          ProcessorOutput output = (ProcessorOutput) result;
          Objects.requireNonNull(output);
          ProcessorNode node = (ProcessorNode) ((HttpRequest) value).target;
          // If the node was released, the output is closed here instead of submitted, so it is not
          // left open.
          if (node.released.get()) {
            output.close();
          } else {
            node.submit(new MultiTaskDelegate(node, 18, output), new RunnableTask(11, output));
          }
          return;
        }
    }
  }

  @Override
  public void onFailure(Throwable error) {
    // Kind 2 drops failures silently and every other kind only logs them; neither path rethrows.
    switch (kind) {
      case 2:
        break;
      default:
        Logger.error("SurfaceProcessorNode", "Downstream node failed to provide Surface.", error);
        break;
    }
  }

  @Override
  public Object create() {
    // Kind 21 builds a JobFactory from the PoolPair's source and pool; every other kind builds an
    // EngineJob from a SymbolRepository.
    switch (kind) {
      case 21:
        {
          PoolPair pair = (PoolPair) value;
          JobSource source = (JobSource) pair.source;
          ObjectPool pool = (ObjectPool) pair.pool;
          return new JobFactory(source, pool);
        }
      default:
        {
          Object defaults = EngineJob.DEFAULT;
          SymbolRepository repository = (SymbolRepository) value;
          // The repository's fields are read by position, not by name. database, symbolsLiveData,
          // cameraLiveData and recordingLiveData are cast to executors, executor to the job
          // listener, accountState to the resource listener and appContext to the pool.
          WorkExecutor diskCacheExecutor = (WorkExecutor) repository.database;
          JobListener jobListener = (JobListener) repository.executor;
          ResourceListener resourceListener = (ResourceListener) repository.accountState;
          WorkExecutor sourceExecutor = (WorkExecutor) repository.symbolsLiveData;
          WorkExecutor unlimitedExecutor = (WorkExecutor) repository.cameraLiveData;
          WorkExecutor animationExecutor = (WorkExecutor) repository.recordingLiveData;
          ObjectPool pool = (ObjectPool) repository.appContext;
          return new EngineJob(diskCacheExecutor, sourceExecutor, unlimitedExecutor, animationExecutor,
              jobListener, resourceListener, pool);
        }
    }
  }

  @Override
  public void setListener(ImageListener listener, Executor executor) {
    // The wrapped reader is given a Callback that holds this holder and the caller's listener, not
    // the listener itself.
    Callback wrapped = new Callback(this, 3, listener);
    ((ImageReaderSource) value).setListener(wrapped, executor);
  }

  @Override
  public OptionPriority getOptionPriority(ConfigOption option) {
    return ConfigDefaults.getOptionPriority(this, option);
  }

  @Override
  public Object retrieveOptionOrDefault(ConfigOption option, Object defaultValue) {
    return ConfigDefaults.retrieveOptionOrDefault(this, option, defaultValue);
  }

  @Override
  public void clearListener() {
    ((ImageReaderSource) value).clearListener();
  }

  @Override
  public Surface getSurface() {
    return ((ImageReaderSource) value).getSurface();
  }

  @Override
  public Set getPriorities(ConfigOption option) {
    return ConfigDefaults.getPriorities(this, option);
  }

  @Override
  public ClipData getClip() {
    return ((ContentInfo) value).getClip();
  }

  @Override
  public void setFlags(int flags) {
    ContentInfoApi.setFlags((ContentInfo.Builder) value, flags);
  }

  /**
   * Synchronized on this holder, like the emptiness check in the constructor; commit writes
   * synchronously and removes every key.
   */
  public synchronized void clearState() {
    ((SharedPreferences) value).edit().clear().commit();
  }

  @Override
  public void findOptions(Callback matcher) {
    ConfigDefaults.findOptions(this, matcher);
  }

  public ByteBuffer getBuffer() {
    return ((Image.Plane) value).getBuffer();
  }

  @Override
  public Set listOptions() {
    return ConfigDefaults.listOptions(this);
  }

  public int getPixelStride() {
    return ((Image.Plane) value).getPixelStride();
  }

  public Set getUnmodifiableSet() {
    // Locks the set only while the view is created. The returned set is a read-only live view, so
    // later additions to the HashSet still show through it.
    synchronized ((HashSet) value) {
      return Collections.unmodifiableSet((HashSet) value);
    }
  }

  public int getRowStride() {
    return ((Image.Plane) value).getRowStride();
  }

  @Override
  public ContentInfoWrapper build() {
    // Builds the platform ContentInfo and wraps it in a new kind 10 holder, so the result answers
    // getSource, getClip and getFlags.
    return new ContentInfoWrapper(new LibraryVersionHolder(((ContentInfo.Builder) value).build()));
  }

  public void sendSessionEvent(SessionEvent event) {
    // The transport source is fetched from the lazy value on each send. Events go to the named
    // transport encoded as json, with a ListenerBridge over this holder as the transformer, at
    // default priority.
    TransportSource transportSource = (TransportSource) ((LazyValue) value).get();
    EncodingName encoding = new EncodingName("json");
    ListenerBridge transformer = new ListenerBridge(9, this);
    ((EventTransportFactory) transportSource).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
        .schedule(new TransportEvent(event, EventPriority.DEFAULT, null), new ScheduleCallback(20));
  }

  @Override
  public SymbolDao createLoader(MultiLoaderFactory factory) {
    // Needs a kind 28 holder, whose value is the LoaderState; the factory argument is not used.
    return new BasicLoader(1, (LoaderState) value);
  }

  @Override
  public String toString() {
    switch (kind) {
      case 10:
        // Only kind 10 prints the wrapped ContentInfo; all other kinds use Object's default text.
        return "ContentInfoCompat{" + (ContentInfo) value + "}";
      default:
        return super.toString();
    }
  }

  @Override
  public Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority) {
    return ConfigDefaults.retrieveOptionWithPriority(this, option, priority);
  }

  @Override
  public RetryAction onLoadError(Loadable loadable, IOException error, int errorCount) {
    // Every load error, whatever the error count, is logged and calls refreshManifest(true), and
    // NO_RETRY is returned so the loader does not retry this load.
    TimeOffsetResolver resolver = (TimeOffsetResolver) value;
    if (resolver != null) {
      DashSource source = resolver.source;
      Logs.warn("DashMediaSource", "Failed to resolve time offset.", error);
      source.refreshManifest(true);
    }
    return LoadRunner.NO_RETRY;
  }

  @Override
  public int getFlags() {
    return ((ContentInfo) value).getFlags();
  }
}
