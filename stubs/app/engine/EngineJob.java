// Stand-in for com.bumptech.glide.load.engine.EngineJob (Glide).
package app.engine;

import app.executors.WorkExecutor;
import app.pool.ObjectPool;

/** Keeps the executors, listeners and pool a load job runs with. */
public class EngineJob {
    public static final Object DEFAULT = new Object();

    public final WorkExecutor diskCacheExecutor, sourceExecutor, unlimitedExecutor, animationExecutor;
    public final JobListener jobListener;
    public final ResourceListener resourceListener;
    public final ObjectPool pool;

    public EngineJob(WorkExecutor diskCacheExecutor, WorkExecutor sourceExecutor, WorkExecutor unlimitedExecutor,
                     WorkExecutor animationExecutor, JobListener jobListener, ResourceListener resourceListener, ObjectPool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
