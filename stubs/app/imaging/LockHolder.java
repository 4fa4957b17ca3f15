// Stand-in for an unidentified library holder of a lock object (LibraryVersionHolder kind 7).
package app.imaging;

public class LockHolder {
    public final Object lock;

    public LockHolder(Object lock) {
        this.lock = lock;
    }
}
