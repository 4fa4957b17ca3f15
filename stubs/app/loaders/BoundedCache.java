// Stand-in for com.bumptech.glide.load.model.ModelCache (Glide), an LruCache of the given size.
package app.loaders;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Has no locking, unlike the synchronized LruCache behind Glide's ModelCache.
 */
public class BoundedCache extends LinkedHashMap<Object, Object> {
    private final long maxSize;

    public BoundedCache(long maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
