// Stand-in for androidx.core.util.Pools.Pool as Glide's FactoryPools use it (Glide).
package app.pool;

public interface ObjectPool {
}
