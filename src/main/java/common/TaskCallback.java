package common;

/** The name the favourite upload gives the cloud name-check callback (kind 19). */
public final class TaskCallback extends app.core.Callback {

    public TaskCallback(int kind, Object target) {
        super(kind, target);
    }
}
