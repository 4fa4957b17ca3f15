// Stand-in for com.bumptech.glide.load.engine.DecodeJob.DiskCacheProvider (Glide).
package app.engine;

public interface JobSource {
}
