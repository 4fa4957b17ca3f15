// Stand-in for androidx.core.content.ContextCompat.LegacyServiceMapHolder (AndroidX Core): service class ->
// service name, for the framework services this app asks for.
package contextcompat;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import java.util.HashMap;

public final class ServiceNames {
    private ServiceNames() {}

    public static final HashMap<Class<?>, String> NAMES = new HashMap<>();

    static {
        // Only one service is mapped here, while AndroidX Core's table maps many framework
        // services.
        NAMES.put(InputMethodManager.class, Context.INPUT_METHOD_SERVICE);
    }
}
