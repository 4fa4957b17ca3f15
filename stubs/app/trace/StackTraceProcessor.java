// Stand-in for com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy (Firebase Crashlytics).
package app.trace;

public interface StackTraceProcessor {
    StackTraceElement[] trimStackTrace(StackTraceElement[] trace);
}
