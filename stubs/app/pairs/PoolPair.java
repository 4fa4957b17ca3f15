// Stand-in for Glide's DecodeJobFactory pair of a disk cache provider and a pool (Glide).
package app.pairs;

public class PoolPair {
    public Object source;
    public Object pool;
}
