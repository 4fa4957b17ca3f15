package common;

/** The favourite upload's name for Cloud.lookup: whether the favourite's name is still free. */
public final class Dispatcher extends app.core.Cloud {

    public static void dispatch(String name, TaskCallback callback) {
        lookup(name, callback);
    }
}
