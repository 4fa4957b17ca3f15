/*
 * Loads one sound into the manager's SoundPool, from a path or a raw resource, and records the
 * returned sample id against the name.
 */
package app.camera;

import android.content.Context;
import android.media.SoundPool;

public final class LoadSoundTask implements Runnable {
    public final SoundPoolManager pool;
    public final boolean byName;
    public final String name;
    public final Context context;
    public final int resId;

    public LoadSoundTask(SoundPoolManager pool, boolean byName, String name, Context context,
            int resId) {
        this.pool = pool;
        this.byName = byName;
        this.name = name;
        this.context = context;
        this.resId = resId;
    }

    @Override
    public final void run() {
        SoundPoolManager player = pool;

        SoundPool loader = player.soundPool;
        int result = byName ? loader.load(name, 1) : loader.load(context, resId, 1);
        // Keyed by sample id so PoolLoadListener can remove this entry to recover the name when
        // the load finishes.
        player.loadingNames.put(result, name);
    }
}
