/*
 * Receives SoundPool load results, moves a successful sample from the manager's loading map into
 * its loaded map, and then reports the name through onSoundLoaded so waiting requests can finish.
 * Results that arrive after the manager is released are only logged.
 */
package app.camera;

import android.media.SoundPool;

import java.util.Map;
import java.util.Set;

public final class PoolLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPoolManager pool;

    public PoolLoadListener(SoundPoolManager pool) {
        this.pool = pool;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        SoundPoolManager player = pool;
        if (player.released) {
            logging.Logger.log("AudioPool loadComplete onLoadComplete error isFree");
        } else {
            // Removing the entry both recovers the name and frees the slot. Status 0 marks a
            // successful load, whose id then becomes playable.
            String name = (String) player.loadingNames.remove(sampleId);
            if (status == 0) player.loadedIds.put(name, sampleId);
            else {
                logging.Logger.log("AudioPool loadComplete error " + name);

                for (Map.Entry entry : (Set<Map.Entry>) player.pendingSets.entrySet()) {
                    String key = (String) entry.getKey();
                    Set set = (Set) entry.getValue();
                    set.contains(name);
                }
            }
            // Both outcomes report with true, so a request's callback runs once all its names have
            // reported, loaded or not.
            player.onSoundLoaded(name, true);
        }
    }
}
