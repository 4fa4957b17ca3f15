// Stand-in for the Play Integrity IntegrityServiceClient (Google Play Integrity, internal). The Play Store
// integrity service is not on this machine, so there is no binding.
package app.integrityapi;

import android.content.Context;
import android.util.Log;

import app.service.ServiceBinding;

public class IntegrityClient {
    /** Play Core's logger. */
    public static final class Logger {
        public void info(String format, Object... args) {
            Log.i("IntegrityService", String.format(format, args));
        }
    }

    public final Context context;
    public final ServiceBinding binding = null;
    public final Logger logger = new Logger();

    public IntegrityClient(Context context) {
        this.context = context;
    }
}
