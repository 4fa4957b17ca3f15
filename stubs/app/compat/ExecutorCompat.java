// Stand-in for androidx.core.content.ContextCompat (AndroidX Core), getMainExecutor; = app.compat.ContextHelper.
package app.compat;

public final class ExecutorCompat extends ContextHelper {
}
