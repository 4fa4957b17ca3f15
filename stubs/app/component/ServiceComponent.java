// Stand-in for the Play Integrity internal component (Google Play Integrity): provides the IntegrityManager.
package app.component;

import android.content.Context;

import app.service.LazyProvider;

public class ServiceComponent {
    public final Object provider;

    public ServiceComponent(Context context) {
        provider = new LazyProvider(context);
    }
}
