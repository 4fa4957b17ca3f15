// Stand-in for com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy (Firebase Crashlytics): keeps the
// first and last 512 frames.
package app.crash;

public class StackTraceTrimmer {
    private static final int MAX = 1024;

    public StackTraceElement[] trim(StackTraceElement[] trace) {
        if (trace.length <= MAX) {
            return trace;
        }
        StackTraceElement[] out = new StackTraceElement[MAX];
        System.arraycopy(trace, 0, out, 0, MAX / 2);
        System.arraycopy(trace, trace.length - MAX / 2, out, MAX / 2, MAX / 2);
        return out;
    }
}
