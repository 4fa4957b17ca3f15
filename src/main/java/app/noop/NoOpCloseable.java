package app.noop;

import java.io.Closeable;

/** Closeable implementation that does nothing when closed. */
public final class NoOpCloseable implements Closeable {

  /**
   * Shared instance; close() holds no state, so one object serves every caller.
   */
  public static final NoOpCloseable INSTANCE = new NoOpCloseable();

  @Override
  public void close() {}
}
