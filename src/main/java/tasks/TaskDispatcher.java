package tasks;

import app.core.MultiTaskDelegate;

/** The favourite download's name for Cloud.query: the delegate hears the id shared under the name. */
public final class TaskDispatcher extends app.core.Cloud {

    public static void submit(String name, MultiTaskDelegate delegate) {
        query(name, delegate);
    }
}
