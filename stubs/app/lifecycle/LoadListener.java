// Stand-in for com.bumptech.glide.manager.LifecycleListener (Glide), as the request-manager retriever's
// listener for one lifecycle.
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

public class LoadListener {
    public final Object retriever;
    public final Lifecycle lifecycle;

    public LoadListener(Object retriever, Lifecycle lifecycle) {
        this.retriever = retriever;
        this.lifecycle = lifecycle;
    }
}
