// Stand-in for com.bumptech.glide.load.engine.executor.GlideExecutor (Glide).
package app.executors;

import java.util.concurrent.Executor;

public interface WorkExecutor extends Executor {
}
