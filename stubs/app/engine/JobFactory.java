// Stand-in for com.bumptech.glide.load.engine.DecodeJob (Glide).
package app.engine;

import app.pool.ObjectPool;

public class JobFactory {
    public final JobSource source;
    public final ObjectPool pool;

    public JobFactory(JobSource source, ObjectPool pool) {
        this.source = source;
        this.pool = pool;
    }
}
