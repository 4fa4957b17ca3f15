// Stand-in for com.google.firebase.FirebaseApp (Firebase common), under its short name: initializeApp,
// getInstance and the component lookup. The components are plain local stand-ins that send nothing.
package C4;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class h_2 extends app.firebase.AppInstance {
    private static h_2 instance;
    public final Context a;
    private final Executor background = Executors.newSingleThreadExecutor();

    private h_2(Context context) {
        super(context);
        a = context;
    }

    public static synchronized h_2 initializeApp(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        // A new application (as each Robolectric test makes) gets a new app instance.
        if (instance == null || instance.a != app) {
            instance = new h_2(app);
        }
        return instance;
    }

    public static synchronized h_2 getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** initializeApp */
    public static h_2 g(Context context) {
        return initializeApp(context);
    }

    /** getInstance */
    public static h_2 d() {
        return getInstance();
    }

    /** get(Class) */
    public Object c(Class cls) {
        return get(cls);
    }

    /** checkNotDeleted */
    public void b() {
        ensureInitialized();
    }

    /** isDataCollectionDefaultEnabled */
    public boolean i() {
        return true;
    }

    /** Makes the component that get(Class) hands out. */
    public Object create(Class cls) {
        if (cls == G4.e_2.class || cls == app.backoff.HeartbeatComponent.class) {
            return cls == G4.e_2.class ? new G4.e_2(this) : get(G4.e_2.class);
        }
        if (cls == K4.c_2.class) {
            return new K4.c_2(this, background, background);
        }
        if (cls == O4.d_2.class) {
            return new O4.d_2(this);
        }
        if (cls == c5.f.class) {
            return new c5.f(this);
        }
        if (cls == com.google.firebase.storage.e_2.class) {
            return new com.google.firebase.storage.e_2(this);
        }
        if (cls == Context.class) {
            return a;
        }
        throw new IllegalArgumentException("No component " + cls.getName());
    }
}
