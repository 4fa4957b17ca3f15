package app.core;

/** The name the exit screen gives the cloud name-check callback (kind 19). */
public class TaskCallback extends Callback {

    public TaskCallback(int kind, Object target) {
        super(kind, target);
    }
}
