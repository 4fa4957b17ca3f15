package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The pool that runs the cloud storage requests. */
public final class StoragePool {

    /** The pool the storage metadata requests of a favourite's files run on. */
    public static final Executor executor = Executors.newFixedThreadPool(2);
}
