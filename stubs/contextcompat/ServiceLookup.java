// Stand-in for androidx.core.content.ContextCompat (AndroidX Core): getSystemService(Context, Class) and
// getSystemServiceName(Context, Class).
package contextcompat;

import android.content.Context;

public final class ServiceLookup {
    private ServiceLookup() {}

    public static Object getService(Context context, Class<?> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static String getServiceName(Context context, Class<?> serviceClass) {
        return context.getSystemServiceName(serviceClass);
    }
}
