// Stand-in for com.bumptech.glide.util.pool.FactoryPools.Factory (Glide).
package app.pool;

public interface ValueFactory {
    Object create();
}
