// Stand-in for com.bumptech.glide.load.engine.EngineResource.ResourceListener (Glide).
package app.engine;

public interface ResourceListener {
}
