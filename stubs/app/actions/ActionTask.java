// Stand-in for a merged action (AndroidX CameraX TextureViewImplementation's surface-not-in-use action, and
// Google DataTransport's SynchronizationGuard.CriticalSection of DefaultScheduler, kind 6).
package app.actions;

public class ActionTask {
    public final Object scheduler;
    public final Object context;
    public final Object event;
    public final int kind;
    public Runnable action;

    public ActionTask(Object scheduler, Object context, Object event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    public void perform() {
        if (action != null) action.run();
    }
}
