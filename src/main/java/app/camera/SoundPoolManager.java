/*
 * Wraps a single-stream SoundPool whose loads run on a private AudioPool HandlerThread. Callers
 * ask for names along with a completion callback; names not yet loaded are grouped under a random
 * request id, and their loads are posted to the handler. PoolLoadListener reports each finished
 * name back through onSoundLoaded, which runs and drops a request once its set is empty. play and
 * stopStream work from loadedIds and the one current stream id.
 */
package app.camera;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.HandlerThread;

import app.camera.CancelTimerTask;
import app.worker.BackgroundTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class SoundPoolManager {
    /**
     * Maps each request id to the names it still waits for. pendingCallbacks holds the callback
     * under the same id, loadingNames maps in-flight sample ids to names, and loadedIds maps
     * loaded names to sample ids.
     */
    public final HashMap pendingSets = new HashMap();
    public final HashMap pendingCallbacks = new HashMap();
    public final HashMap loadingNames = new HashMap();
    public final HashMap loadedIds = new HashMap();

    public SoundPool soundPool;
    public final HandlerThread handlerThread;
    public int currentStreamId;
    public final Handler handler;

    /**
     * Checked by PoolLoadListener; once it is true, load results are only logged.
     */
    public boolean released = false;

    public SoundPoolManager() {
        PoolLoadListener listener = new PoolLoadListener(this);
        this.handlerThread = new HandlerThread("AudioPool");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        AudioAttributes attrs = new AudioAttributes.Builder().setUsage(14).setContentType(1).build();
        // Only one stream plays at a time, matching the single currentStreamId kept below.
        SoundPool pool = new SoundPool.Builder().setAudioAttributes(attrs).setMaxStreams(1).build();
        this.soundPool = pool;
        pool.setOnLoadCompleteListener(listener);
    }

    /**
     * Removes name from every pending request and collects the ids whose sets became empty. Those
     * callbacks run only when success is true, and each completed id is dropped from both maps
     * either way. Collecting first avoids removing from pendingSets while iterating it.
     */
    public final void onSoundLoaded(String name, boolean success) {
        HashSet completed = new HashSet();
        HashMap waiting = this.pendingSets;

        for (Map.Entry entry : (Set<Map.Entry>) waiting.entrySet()) {
            String key = (String) entry.getKey();
            Set set = (Set) entry.getValue();
            set.remove(name);
            if (set.isEmpty()) {
                completed.add(key);
            }
        }

        for (String completedKey : (HashSet<String>) completed) {
            HashMap callbacks = this.pendingCallbacks;
            Runnable task = (Runnable) callbacks.get(completedKey);
            if (success) {
                task.run();
            }
            waiting.remove(completedKey);
            callbacks.remove(completedKey);
        }
    }

    public final void loadSounds(Set symbolNames, Map symbolUris, Context context, Runnable onComplete) {
        // creates a mutable HashSet containing all elements from symbolNames
        Set requested = new HashSet(symbolNames);

        // Gets the unmodifiable key set
        Set loaded = Collections.unmodifiableSet(this.loadedIds.keySet());

        // Keeps only sound names that are not already loaded.
        requested.removeAll(loaded);

        // pending shrinks as loads finish, while missing is the read-only copy handed to the
        // loader task. With nothing to load, onComplete runs at once on the caller's thread and no
        // request is registered. Example: asking for {a, b} with a already loaded registers one id
        // that waits on {b}.
        HashSet pending = new HashSet(requested);
        Set missing = Collections.unmodifiableSet(requested);
        if (pending.isEmpty()) {
            onComplete.run();
            return;
        }

        String requestId = UUID.randomUUID().toString();
        this.pendingSets.put(requestId, pending);
        this.pendingCallbacks.put(requestId, onComplete);
        // Runs the loads on the AudioPool thread rather than on the caller's thread.
        this.handler.post(new BackgroundTask(this, context, missing, symbolUris, 1));
    }

    public final void play(String code) {
        Integer sound = (Integer) this.loadedIds.get(code);
        // A name that is not loaded is ignored without error.
        if (sound == null) return;
        // Plays at full volume on both channels, at priority 1, with no loop and at normal rate.
        // The returned id is kept so stopStream can stop it.
        this.currentStreamId = this.soundPool.play(sound, 1.0F, 1.0F, 1, 0, 1.0F);
    }

    public final void loadSound(boolean byName, String assetPath, int rawResId, Context context) {
        logging.Logger.logf("VCSym loadSound %s", assetPath);
        // The follow-up action runs immediately when the path is already loaded; otherwise it
        // becomes the callback of a one-name request, and LoadSoundTask is posted.
        CancelTimerTask action = new CancelTimerTask(this, 29, new app.text.TextHolder(assetPath));
        if (this.loadedIds.containsKey(assetPath)) {
            action.run();
        } else {
            String requestId = UUID.randomUUID().toString();
            Set required = new HashSet(Collections.singleton(assetPath));
            this.pendingSets.put(requestId, required);
            this.pendingCallbacks.put(requestId, action);
            this.handler.post(new LoadSoundTask(this, byName, assetPath, context, rawResId));
        }
    }

    public final void stopStream() {
        int stream = this.currentStreamId;
        // Zero means there is nothing to stop, since the field is reset to 0 after each stop.
        if (stream != 0) {
            this.soundPool.stop(stream);
            this.currentStreamId = 0;
        }
    }
}
