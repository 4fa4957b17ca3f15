// Stand-in for com.bumptech.glide.load.engine.EngineJobListener (Glide).
package app.engine;

public interface JobListener {
}
