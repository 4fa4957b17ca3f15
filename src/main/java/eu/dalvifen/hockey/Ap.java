/*
 * Prepares shared services when the process starts. onCreate sets executors first, because the
 * HttpRequest built next takes its primary executor through getExecutors; that request uses the
 * add_symbol file in the files directory. It then calls h_2.g with itself and sets up the e_2
 * component looked up through h_2.d(). getDatabase2 lazily builds one MoreDatabase.
 */
package eu.dalvifen.hockey;

import C4.h_2;

import G4.e_2;

import K4.c_2;

import app.camera.HttpRequest;
import app.shared.TaskHandler;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.concurrent.Executor;

public final class Ap extends Application {

    public TaskHandler executors;

    public HttpRequest httpRequest;

    /** A debug level that the screens read and nothing sets; it stays 0. */
    public static int mode, level, sharedState, S, DEBUG, status, flag, state;

    /**
     * Double-checked: the unlocked read skips the lock once the database exists, and the recheck
     * under the MoreDatabase class lock lets only the first caller build it.
     */
    public final MoreDatabase getDatabase2() {
        if (MoreDatabase.INSTANCE == null) {
            synchronized (MoreDatabase.class) {
                if (MoreDatabase.INSTANCE == null) {
                    MoreDatabase.INSTANCE = MoreDatabase.build(this.getApplicationContext());
                }
            }
        }
        MoreDatabase instance = MoreDatabase.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(instance, "getDatabase(...)");
        return instance;
    }

    public final TaskHandler getExecutors() {
        TaskHandler handler = executors;
        if (handler != null) {
            return handler;
        }
        // Before onCreate sets executors this always throws, so the throw null line is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("executors");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        this.executors = new TaskHandler(6);
        this.httpRequest = new HttpRequest(new File(this.getFilesDir(), "add_symbol"), (Executor) this.getExecutors().primary);

        h_2.g(this);
        e_2 component = (e_2) h_2.d().c(e_2.class);
        Intrinsics.checkNotNullExpressionValue(component, "getInstance()");
        boolean enabled = component.a.i();
        component.l = (c_2) component.a.c(c_2.class);
        component.f.f = enabled;
    }
}
