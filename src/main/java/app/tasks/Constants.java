/*
 * Holds one ResourceCache that is created once when this interface initializes.
 */
package app.tasks;

import app.cache.ResourceCache;

public interface Constants {
    ResourceCache instance = new ResourceCache();
}
