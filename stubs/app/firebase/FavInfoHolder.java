// Stand-in for com.google.firebase.FirebaseApp (Firebase common): holds the app context, the options and
// the components looked up by class. C4.h_2, app.base.AppHandle and app.firebase.AppInstance extend it.
package app.firebase;

import android.content.Context;

import java.util.HashMap;

public class FavInfoHolder {
    public final Context context;
    public final OptionValues options;
    private final HashMap<Class, Object> components = new HashMap<>();

    public FavInfoHolder(Context context) {
        this.context = context;
        this.options = new OptionValues(string(context, "google_api_key"), string(context, "google_app_id"),
                string(context, "project_id"), string(context, "gcm_defaultSenderId"));
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /**
     * Empty in this stub, unlike FirebaseApp's checkNotDeleted, which throws IllegalStateException
     * once the app has been deleted.
     */
    public void ensureInitialized() {
    }

    /** The component of the given class, made once on first request. */
    public Object get(Class cls) {
        synchronized (components) {
            Object component = components.get(cls);
            if (component == null) {
                component = ((C4.h_2) this).create(cls);
                components.put(cls, component);
            }
            return component;
        }
    }
}
